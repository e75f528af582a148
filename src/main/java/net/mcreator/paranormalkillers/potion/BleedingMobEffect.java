/*
 * Declares a harmful effect that deals magic damage once every 20 ticks, scaled by its amplifier,
 * and lists only the totem cure.
 */
package net.mcreator.paranormalkillers.potion;

import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.EffectCures;

public class BleedingMobEffect extends MobEffect {

	public BleedingMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
		// Super is not called, so milk is not added and only totem protection clears bleeding.
		cures.add(EffectCures.PROTECTED_BY_TOTEM);
	}

	/**
	 * The check tests the remaining duration, so an effect started at 60 ticks hits on its first
	 * tick and then at 40 and 20.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Uma vez por segundo
		return duration % 20 == 0;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		// The damage is amplifier + 1. At amplifier 1 and 60 ticks that is 2 at each of three
		// hits, 6 in all.
		entity.hurt(entity.damageSources().magic(), amplifier + 1);
		return true;
	}
}
