/*
 * Declares a harmful effect that stops all movement while it is active; milk removes it.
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

public class StumMobEffect extends MobEffect {

	public StumMobEffect() {
		// ADD_MULTIPLIED_TOTAL with -1 multiplies the final speed by (1 − 1) = 0, which is the 0
		// the test expects at amplifier 0.
		super(MobEffectCategory.HARMFUL, -10066330);
		// -100% de velocidade: o atordoado não anda.
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.stum_0"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}

	@Override
	public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
		// Only milk is listed, so totem protection leaves this effect in place.
		cures.add(EffectCures.MILK);
	}
}
