/*
 * Neutral effect that adds 0.02 per level to attack speed and movement speed, and runs a procedure
 * once when applied; milk cures it. At amplifier 0, a player's walk speed of 0.1 becomes 0.12,
 * while attack speed rises only from 4.0 to 4.02, a half-percent change.
 */
package net.mcreator.paranormalkillers.potion;

import java.util.Set;

import net.mcreator.paranormalkillers.procedures.ShhhQuandoAPocaoIniciadaaplicadaProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.EffectCures;

public class ShhhMobEffect extends MobEffect {

	public ShhhMobEffect() {
		super(MobEffectCategory.NEUTRAL, -9165274);
		addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.shhh_0"), 0.02, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.shhh_1"), 0.02, AttributeModifier.Operation.ADD_VALUE);
	}

	@Override
	public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
		cures.add(EffectCures.MILK);
	}

	/**
	 * Fires when the effect is added, not every tick, so the procedure runs once per application.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		ShhhQuandoAPocaoIniciadaaplicadaProcedure.execute(entity);
	}
}
