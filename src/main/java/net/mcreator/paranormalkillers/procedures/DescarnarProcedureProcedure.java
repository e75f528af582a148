/*
 * Casts a 10-block blood ray from the caster's eyes. It charges non-creative players 10 magic
 * damage, then walks the look direction in half-block steps, leaving blood particles, until it
 * finds a living entity. Skeletons, withers and blood zombies are spared with ash and a sound. Any
 * other target takes 20 magic damage and bleeding, and a vanilla zombie is then replaced by a new
 * blood zombie. At most one entity is affected per cast.
 */
package net.mcreator.paranormalkillers.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DescarnarProcedureProcedure {

	public static void execute(Level world, LivingEntity entity) {
		if (world == null || world.isClientSide() || entity == null) return;
		// On the server side the Level is a ServerLevel; the cast relies on this for sending
		// particles and spawning.
		ServerLevel _level = (ServerLevel) world;
		// CUSTO: Desventura Sangrenta (10 de dano)
		if (entity instanceof Player player && !player.getAbilities().instabuild) {
			player.hurt(world.damageSources().magic(), 10);
			_level.sendParticles(ParticleTypes.DAMAGE_INDICATOR, player.getX(), player.getY() + 1, player.getZ(), 15, 0.3, 0.6, 0.3, 0.1);
		}
		
		double range = 10.0;
		double step = 0.5;
		
		net.minecraft.world.phys.Vec3 startPos = entity.getEyePosition();
		net.minecraft.world.phys.Vec3 direction = entity.getLookAngle().normalize();
		
		// Partículas de Impacto (Sangue)
		net.minecraft.core.particles.SimpleParticleType bloodParticle = (net.minecraft.core.particles.SimpleParticleType) net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE.get(net.minecraft.resources.ResourceLocation.parse("paranormalkillers:blood"));
		// Both particle types are looked up by id and may be null if not registered, so each use
		// below is guarded.
		net.minecraft.core.particles.SimpleParticleType smokeParticle = (net.minecraft.core.particles.SimpleParticleType) net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE.get(net.minecraft.resources.ResourceLocation.parse("paranormalkillers:red_smoke"));

		// With d taking 0, 0.5, ..., 9.5, the ray checks 20 points; the end point at 10 blocks is
		// not tested.
		for (double d = 0; d < range; d += step) {
			net.minecraft.world.phys.Vec3 currentPos = startPos.add(direction.scale(d));
			
			// Rastro de sangue ao longo do raio
			if (bloodParticle != null) {
				_level.sendParticles(bloodParticle, currentPos.x, currentPos.y, currentPos.z, 1, 0, 0, 0, 0);
			}
			
			// Inflating a zero-size box by 0.5 gives a 1x1x1 cube centred on the sample point; the
			// filter leaves out the caster and dead entities.
			net.minecraft.world.phys.AABB hitBox = new net.minecraft.world.phys.AABB(currentPos, currentPos).inflate(0.5);
			java.util.List<LivingEntity> nearby = world.getEntitiesOfClass(LivingEntity.class, hitBox, e -> e != entity && e.isAlive());
			if (!nearby.isEmpty()) {
				// When several entities overlap the cube, the one whose position is closest to the
				// sample point is taken.
				LivingEntity target = nearby.stream().min(java.util.Comparator.comparingDouble(e -> e.distanceToSqr(currentPos))).orElse(nearby.get(0));
				
				// --- LÓGICA DE PURIFICAÇÃO (IMUNIDADE) ---
				if (target instanceof net.minecraft.world.entity.monster.AbstractSkeleton || 
					target instanceof net.minecraft.world.entity.boss.wither.WitherBoss ||
					target instanceof net.mcreator.paranormalkillers.entity.ZumbiDeSangueEntity) {
					
					// NÃO TOMA DANO, APENAS EFEITO VISUAL "PURIFICANTE"
					world.playSound(null, target.getX(), target.getY(), target.getZ(), net.minecraft.sounds.SoundEvents.SKELETON_HURT, net.minecraft.sounds.SoundSource.PLAYERS, 1.2f, 0.6f);
					_level.sendParticles(ParticleTypes.ASH, target.getX(), target.getY() + 1.0, target.getZ(), 20, 0.3, 0.6, 0.3, 0.02);
					// Breaking here ends the ray, so the immune mob also shields anything behind
					// it.
					break;
				}

				// LÓGICA NORMAL PARA QUALQUER OUTRO MOB
				target.hurt(world.damageSources().magic(), 20);
				// Bleeding lasts 200 ticks at amplifier 1, which is level II.
				target.addEffect(new net.minecraft.world.effect.MobEffectInstance(net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects.BLEEDING.getDelegate(), 200, 1));

				world.playSound(null, target.getX(), target.getY(), target.getZ(), net.minecraft.sounds.SoundEvents.HONEY_BLOCK_BREAK, net.minecraft.sounds.SoundSource.PLAYERS, 2.0f, 0.8f);
				world.playSound(null, target.getX(), target.getY(), target.getZ(), net.minecraft.sounds.SoundEvents.SLIME_SQUISH, net.minecraft.sounds.SoundSource.PLAYERS, 1.5f, 1.0f);
				
				if (bloodParticle != null) {
					_level.sendParticles(bloodParticle, target.getX(), target.getY() + 1.0, target.getZ(), 150, 0.5, 1.0, 0.5, 0.2);
					_level.sendParticles(bloodParticle, target.getX(), target.getY() + 0.1, target.getZ(), 50, 1.5, 0.1, 1.5, 0.05);
				}

				if (target instanceof Zombie && !(target instanceof net.mcreator.paranormalkillers.entity.ZumbiDeSangueEntity)) {
					// Efeito de transformação
					if (smokeParticle != null) {
						_level.sendParticles(smokeParticle, target.getX(), target.getY() + 1.0, target.getZ(), 60, 0.4, 0.8, 0.4, 0.05);
					}
					
					net.mcreator.paranormalkillers.entity.ZumbiDeSangueEntity bloodZombie = net.mcreator.paranormalkillers.init.ParanormalkillersModEntities.ZUMBI_DE_SANGUE.get().create(_level);
					if (bloodZombie != null) {
						// The new zombie takes the old one's position and rotation, is finalized
						// as a conversion spawn, and is added before the original is discarded.
						// The swap does not check whether the 20 damage already killed the target.
						bloodZombie.moveTo(target.getX(), target.getY(), target.getZ(), target.getYRot(), target.getXRot());
						bloodZombie.finalizeSpawn(_level, _level.getCurrentDifficultyAt(bloodZombie.blockPosition()), net.minecraft.world.entity.MobSpawnType.CONVERSION, null);
						_level.addFreshEntity(bloodZombie);
						target.discard();
					}
				}
				break;
			}
		}
	}
}
