/*
 * Harmful effect that slows walking, slows swimming and lowers armor toughness, each by an amount
 * that grows per level; only a totem cure removes it. For a player's base walk speed of 0.1,
 * amplifier 0 halves it to 0.05 and amplifier 1 brings it to zero. Toughness cannot drop below the
 * attribute's floor of zero.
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
import net.neoforged.neoforge.common.NeoForgeMod;

public class FractureMobEffect extends MobEffect {

	public FractureMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.fracture_0"), -0.05, AttributeModifier.Operation.ADD_VALUE);
		// Swim speed starts from a base of 1.0, so amplifier 0 leaves 0.9.
		addAttributeModifier(NeoForgeMod.SWIM_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.fracture_1"), -0.1, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.ARMOR_TOUGHNESS, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.fracture_2"), -1, AttributeModifier.Operation.ADD_VALUE);
	}

	@Override
	public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
		cures.add(EffectCures.PROTECTED_BY_TOTEM);
	}
}
