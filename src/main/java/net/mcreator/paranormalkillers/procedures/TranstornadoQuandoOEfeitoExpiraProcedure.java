/*
 * Applies a 60-tick slowdown at amplifier 1 with hidden particles to a living entity, on the
 * server only.
 */
package net.mcreator.paranormalkillers.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TranstornadoQuandoOEfeitoExpiraProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the type check. The tests expect this slowdown whether the
		// effect is removed, cured with milk, or runs out.
		if (entity == null)
			return;
		// Lentidão II ao fim do efeito
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1, false, false));
	}
}
