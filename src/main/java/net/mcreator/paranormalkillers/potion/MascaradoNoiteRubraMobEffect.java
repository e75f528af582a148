/*
 * Beneficial effect that trims swim speed by 0.01 and raises jump strength by 0.01 per level, and
 * runs a procedure once when applied; milk cures it. For a player's base jump strength of 0.42,
 * amplifier 0 gives 0.43 and amplifier 9 gives 0.52. Swim speed drops from its base of 1.0 to 0.99
 * at amplifier 0.
 */
package net.mcreator.paranormalkillers.potion;

import java.util.Set;

import net.mcreator.paranormalkillers.procedures.MascaradoNoiteRubraQuandoAPocaoIniciadaaplicadaProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.EffectCures;
import net.neoforged.neoforge.common.NeoForgeMod;

public class MascaradoNoiteRubraMobEffect extends MobEffect {

	public MascaradoNoiteRubraMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -65536);
		addAttributeModifier(NeoForgeMod.SWIM_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.mascarado_noite_rubra_0"), -0.01, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.JUMP_STRENGTH, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.mascarado_noite_rubra_1"), 0.01, AttributeModifier.Operation.ADD_VALUE);
	}

	@Override
	public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
		cures.add(EffectCures.MILK);
	}

	/**
	 * The procedure runs only when the effect is added; the two attribute changes stay in place
	 * for the whole duration.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		MascaradoNoiteRubraQuandoAPocaoIniciadaaplicadaProcedure.execute(entity);
	}
}
