/*
 * Clears bleeding and fracture from a living entity. Then, on the server only, it gives ESPIRAL II
 * and Regeneration II for 200 ticks, plus a one-tick Instant Health III.
 */
package net.mcreator.paranormalkillers.procedures;

import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PequenoFracoDeLodoJogadorTerminarDeUsarOItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		// The removals have no side check, so they run on client and server alike; the additions
		// are server-only.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(ParanormalkillersModMobEffects.BLEEDING);
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(ParanormalkillersModMobEffects.FRACTURE);
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(ParanormalkillersModMobEffects.ESPIRAL, 200, 1, true, true));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 1, true, true));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, 2, true, false));
	}
}
