/*
 * Neutral effect that adds 0.1 block-interaction reach per level and runs a procedure once when
 * applied; milk cures it. For a player's base reach of 4.5 blocks, amplifier 0 gives 4.6 and
 * amplifier 4 gives 5.0.
 */
package net.mcreator.paranormalkillers.potion;

import java.util.Set;

import net.mcreator.paranormalkillers.procedures.LabirintoQuandoAPocaoIniciadaaplicadaProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.EffectCures;

public class LabirintoMobEffect extends MobEffect {

	public LabirintoMobEffect() {
		super(MobEffectCategory.NEUTRAL, -35584);
		addAttributeModifier(Attributes.BLOCK_INTERACTION_RANGE, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.labirinto_0"), 0.1, AttributeModifier.Operation.ADD_VALUE);
	}

	@Override
	public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
		cures.add(EffectCures.MILK);
	}

	/**
	 * Runs when the effect is added rather than each tick, so the procedure acts on the entity at
	 * the moment the effect starts.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		LabirintoQuandoAPocaoIniciadaaplicadaProcedure.execute(entity);
	}
}
