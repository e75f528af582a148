/*
 * The modifiers scale with the effect's level: amounts are multiplied by amplifier plus one, so
 * each adds 0.5 at amplifier 0 and 1.0 at amplifier 1.
 */
package net.mcreator.paranormalkillers.potion;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.EffectCure;

/**
 * Lasting effect whose modifiers add 0.5 to attack speed and attack damage.
 */
public class ArenaStrikesMobEffect extends MobEffect {

	public ArenaStrikesMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6737152);
		// Each modifier has its own id, so the attribute map can remove exactly that modifier when
		// the effect ends.
		addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.arena_strikes_0"), 0.5, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.arena_strikes_1"), 0.5, AttributeModifier.Operation.ADD_VALUE);
	}

	/**
	 * Adding no cures leaves the set empty, so neither milk nor a totem removes this effect.
	 */
	@Override
	public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
	}
}
