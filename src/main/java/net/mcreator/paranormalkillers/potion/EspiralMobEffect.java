/*
 * Neutral effect that lowers maximum health by 2 per level: one heart at amplifier 0, three hearts
 * at amplifier 2. Its only cure is a totem, so milk leaves it in place.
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
import net.neoforged.neoforge.common.EffectCures;

public class EspiralMobEffect extends MobEffect {

	public EspiralMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10066330);
		// Health above the lowered maximum is cut back to the new maximum while the effect is
		// active.
		addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.espiral_0"), -2, AttributeModifier.Operation.ADD_VALUE);
	}

	@Override
	public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
		cures.add(EffectCures.PROTECTED_BY_TOTEM);
	}
}
