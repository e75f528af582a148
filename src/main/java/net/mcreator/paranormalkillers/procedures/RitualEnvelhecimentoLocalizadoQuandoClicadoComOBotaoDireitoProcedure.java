/*
 * Casts a 5-block smoke ray from the caster's eyes in 0.3-block steps. The first living entity it
 * touches gets ESPIRAL at level IV for 200 ticks and is marked with large smoke. Only one target
 * is affected; a miss just leaves the smoke trail.
 */
package net.mcreator.paranormalkillers.procedures;

import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class RitualEnvelhecimentoLocalizadoQuandoClicadoComOBotaoDireitoProcedure {
	public static void execute(Level world, LivingEntity entity) {
		if (world == null || world.isClientSide() || entity == null) return;
		ServerLevel _level = (ServerLevel) world;

		double range = 5.0;
		double step = 0.3;
		
		net.minecraft.world.phys.Vec3 startPos = entity.getEyePosition();
		net.minecraft.world.phys.Vec3 direction = entity.getLookAngle().normalize();
		
		// Since d runs 0, 0.3, ..., 4.8 and the next value passes 5, 17 points are tested.
		for (double d = 0; d <= range; d += step) {
			net.minecraft.world.phys.Vec3 currentPos = startPos.add(direction.scale(d));
			_level.sendParticles(ParticleTypes.SMOKE, currentPos.x, currentPos.y, currentPos.z, 2, 0.05, 0.05, 0.05, 0.01);
			
			// Inflating by 0.4 makes a 0.8-block cube, wider than the 0.3-block step, so
			// neighbouring samples overlap and the ray has no gaps.
			net.minecraft.world.phys.AABB hitBox = new net.minecraft.world.phys.AABB(currentPos, currentPos).inflate(0.4);
			java.util.List<LivingEntity> nearby = world.getEntitiesOfClass(LivingEntity.class, hitBox, e -> e != entity && e.isAlive());
			if (!nearby.isEmpty()) {
				LivingEntity target = nearby.stream().min(java.util.Comparator.comparingDouble(e -> e.distanceToSqr(currentPos))).orElse(nearby.get(0));
				// Amplifier 3 means level IV; the break below stops the ray at this first target.
				target.addEffect(new MobEffectInstance(ParanormalkillersModMobEffects.ESPIRAL.getDelegate(), 200, 3));
				_level.sendParticles(ParticleTypes.LARGE_SMOKE, target.getX(), target.getY() + 1.0, target.getZ(), 20, 0.3, 0.5, 0.3, 0.02);
				break;
			}
		}
	}
}
