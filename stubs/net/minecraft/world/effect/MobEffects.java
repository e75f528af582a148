// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
	public static final Holder<MobEffect> CONFUSION = of(MobEffectCategory.HARMFUL), BLINDNESS = of(MobEffectCategory.HARMFUL), WITHER = of(MobEffectCategory.HARMFUL),
			MOVEMENT_SLOWDOWN = of(MobEffectCategory.HARMFUL), HUNGER = of(MobEffectCategory.HARMFUL), GLOWING = of(MobEffectCategory.NEUTRAL),
			DAMAGE_BOOST = of(MobEffectCategory.BENEFICIAL), DAMAGE_RESISTANCE = of(MobEffectCategory.BENEFICIAL), CONDUIT_POWER = of(MobEffectCategory.BENEFICIAL),
			REGENERATION = of(MobEffectCategory.BENEFICIAL), HEAL = of(MobEffectCategory.BENEFICIAL), INVISIBILITY = of(MobEffectCategory.BENEFICIAL);

	/**
	 * These effects carry no modifiers and never tick; in the game strength, slowness and wither
	 * do act.
	 */
	private static Holder<MobEffect> of(MobEffectCategory category) {
		return Holder.direct(new MobEffect(category, 0));
	}
}
