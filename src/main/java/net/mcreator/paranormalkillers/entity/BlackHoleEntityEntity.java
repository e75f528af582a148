/*
 * Invisible, immobile monster that acts as a timed gravity well. On the server, each tick it pulls
 * nearby entities toward its position, skipping spectator and creative players. On the client it
 * draws a dark core and spinning particle rings. Pull strength comes from a HelmetMode boolean in
 * its persistent data, which is read again every tick, so setting the flag takes effect on the
 * next tick.
 */
package net.mcreator.paranormalkillers.entity;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class BlackHoleEntityEntity extends Monster {
	/**
	 * No AI, no gravity and required persistence keep it fixed in place and stop it from
	 * despawning before its own timer ends.
	 */
	public BlackHoleEntityEntity(EntityType<BlackHoleEntityEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(true);
		setPersistenceRequired();
		this.setNoGravity(true);
		this.setInvisible(true); // Totalmente invisível, apenas a atração das entidades e as partículas.
	}

	@Override
	public boolean isPushable() {
		return false; // Impede que o jogador empurre a entidade.
	}

	@Override
	protected void doPush(Entity entity) {
		// Impede que a entidade empurre outras entidades.
	}
	@Override
	public void tick() {
		super.tick();

		// --- LÓGICA DE FÍSICA (Servidor) ---
		if (!this.level().isClientSide) {
			// At 20 ticks per second this is 60 seconds; returning right after discard skips the
			// pull on the final tick.
			if (this.tickCount >= 1200) { // Dura aproximadamente 1 minuto
				this.discard();
				return;
			}

			// Controle de potência baseado no Capacete (NBT)
			boolean isStrong = this.getPersistentData().getBoolean("HelmetMode");

			// Example in strong mode: a target 7.5 blocks away gets 0.05 + 0.2 * (1 - 7.5/15) =
			// 0.15 added to its velocity each tick. In weak mode the pull falls from 0.07 at the
			// centre to 0.02 at the 5-block edge.
			double radius = isStrong ? 15.0 : 5.0;
			double baseForce = isStrong ? 0.05 : 0.02;
			double multiplier = isStrong ? 0.2 : 0.05;

			// The inflated box is a cube; the distance check below drops its corners, so the pull
			// covers a sphere.
			AABB area = this.getBoundingBox().inflate(radius);
			List<Entity> entities = this.level().getEntities(this, area);

			for (Entity target : entities) {
				if (target == this) continue;
				if (target instanceof Player p && (p.isSpectator() || p.isCreative())) continue;

				double distance = this.distanceTo(target);
				if (distance > radius) continue;

				Vec3 direction = this.position().subtract(target.position()).normalize();
				double force = baseForce + (multiplier * (1.0 - (distance / radius)));

				target.setDeltaMovement(target.getDeltaMovement().add(direction.scale(force)));
				// Flags the changed motion so the server sends the new velocity to clients;
				// without this, players would not feel the pull.
				target.hurtMarked = true;
			}
		}

		// --- LÓGICA VISUAL (Cliente) ---
		if (this.level().isClientSide) {
			double x = this.getX();
			double y = this.getY() + 0.5; // Altura central do buraco
			double z = this.getZ();

			// 1. O CORE (Preto profundo)
			for (int i = 0; i < 3; i++) {
				this.level().addParticle(ParticleTypes.SQUID_INK, // Partícula bem escura
						x + (Math.random() - 0.5) * 0.5,
						y + (Math.random() - 0.5) * 0.5,
						z + (Math.random() - 0.5) * 0.5,
						0, 0, 0);
			}

			// 2. DISCO DE ACREÇÃO (Girando rápido)
			double time = this.tickCount * 0.2;

			// Anel externo
			for (int i = 0; i < 2; i++) {
				// Two points half a turn apart orbit at radius 1.2 in the horizontal plane,
				// advancing 0.2 radians per tick (about 31 ticks per turn).
				double angle = time + (i * Math.PI);
				double px = x + Math.cos(angle) * 1.2;
				double pz = z + Math.sin(angle) * 1.2;

				this.level().addParticle(ParticleTypes.EFFECT, px, y, pz, 0, 0, 0);
				this.level().addParticle(ParticleTypes.ASH, px, y + 0.1, pz, 0, 0, 0); // Cinza caindo
			}

			// 3. MATÉRIA SENDO TRAGADA
			// Anel interno girando no sentido contrário, no plano vertical
			double angle2 = -time * 1.5;
			// Radius 0.8, moving 0.3 radians per tick, with x and y varying so the ring stands
			// upright.
			double px2 = x + Math.cos(angle2) * 0.8;
			double py2 = y + Math.sin(angle2) * 0.8;

			this.level().addParticle(ParticleTypes.MYCELIUM, px2, py2, z, 0, 0, 0);
		}
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.sculk_shrieker.shriek"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.beacon.deactivate"));
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.0)
				.add(Attributes.MAX_HEALTH, 100)
				.add(Attributes.ARMOR, 10)
				.add(Attributes.KNOCKBACK_RESISTANCE, 1.0);
	}
}
