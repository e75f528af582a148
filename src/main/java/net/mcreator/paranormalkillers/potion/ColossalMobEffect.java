/*
 * Beneficial effect that slows its holder and runs a procedure once when applied; milk cures it.
 * The movement modifier adds -0.02 per level. For a player's base speed of 0.1, that gives 0.08 at
 * amplifier 0 and 0.06 at amplifier 1.
 */
package net.mcreator.paranormalkillers.potion;

import java.util.Set;

import net.mcreator.paranormalkillers.procedures.ColossalQuandoAPocaoIniciadaaplicadaProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.EffectCures;

public class ColossalMobEffect extends MobEffect {

	public ColossalMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -11265518);
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.colossal_0"), -0.02, AttributeModifier.Operation.ADD_VALUE);
	}

	@Override
	public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
		cures.add(EffectCures.MILK);
	}

	/**
	 * onEffectStarted fires when the effect is added, not every tick, so the procedure runs once
	 * per application while the slowdown lasts for the whole duration.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		ColossalQuandoAPocaoIniciadaaplicadaProcedure.execute(entity);
	}
}
