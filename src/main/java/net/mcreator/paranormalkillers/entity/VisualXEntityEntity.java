/*
 * Stationary X-shaped trap entity with an owner. Each server tick it zeroes its velocity and draws
 * a red dust X that follows its yaw. It then checks a small area around itself for any living
 * entity other than itself and its owner. The first such entity sets off executeExplosion without
 * damage, while being hurt sets it off with 8 damage. The explosion runs only once: it stuns
 * living entities close by, except the owner, messages the owner and discards the trap. The owner
 * UUID and tick count are saved, and an unexploded trap removes itself after 6000 ticks.
 */
package net.mcreator.paranormalkillers.entity;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.paranormalkillers.init.ParanormalkillersModEntities;
import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

import org.joml.Vector3f;

public class VisualXEntityEntity extends Monster {
	/**
	 * Counts server ticks and is saved, so a reloaded trap keeps its remaining lifetime.
	 */
	private int aliveTicks = 0;
	/**
	 * Cached reference, not saved; rebuilt from ownerUUID by getOwner.
	 */
	private Entity owner;
	private UUID ownerUUID;
	private boolean hasExploded = false;
	public VisualXEntityEntity(EntityType<VisualXEntityEntity> type, Level world) {
		super(type, world);
		this.setNoAi(true);
		this.noPhysics = true; // Passa através de paredes
	}

	/**
	 * Resolves the registered entity type, so it can only be used after entity registration has
	 * run.
	 */
	public VisualXEntityEntity(Level world) {
		this(ParanormalkillersModEntities.VISUAL_X_ENTITY.get(), world);
	}
	/**
	 * owner must be non-null, since its UUID is read at once.
	 */
	public void setOwner(Entity owner) {
		this.owner = owner;
		this.ownerUUID = owner.getUUID();
	}
	@Nullable
	public Entity getOwner() {
		// After a reload only the id is known; the owner is found again once it is in the world.
		if (this.owner == null && this.ownerUUID != null && this.level() instanceof ServerLevel _level)
			this.owner = _level.getEntity(this.ownerUUID);
		// Stays null on the client and while the owner entity is not loaded; the owner checks in
		// tick and executeExplosion then exclude only the trap itself.
		return this.owner;
	}
	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		if (this.ownerUUID != null)
			compound.putUUID("Owner", this.ownerUUID);
		compound.putInt("AliveTicks", this.aliveTicks);
	}
	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// A save without the key leaves ownerUUID as it was, null for a fresh entity.
		if (compound.hasUUID("Owner"))
			this.ownerUUID = compound.getUUID("Owner");
		// getInt yields 0 when the key is absent, so such a trap starts its lifetime over.
		this.aliveTicks = compound.getInt("AliveTicks");
	}
	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity entity) {
		return super.getAddEntityPacket(entity);
	}
	@Override
	public boolean isNoGravity() { // Faz ela flutuar
		return true;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Se alguém atacar a armadilha, ela explode causando dano
		if (!this.level().isClientSide() && !hasExploded) {
			// The hurt path is the only one that passes giveDamage as true.
			executeExplosion(true, Component.literal("A Armadilha de Conhecimento explodiu!")
					.withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
		}
		// Returning false means no health is ever lost, so the trap ends only by discard.
		return false; // A armadilha é invulnerável ao dano direto
	}

	private void executeExplosion(boolean giveDamage, Component message) {
		// The flag is set before any work, so a call that comes back in while the blast runs
		// returns at once.
		if (hasExploded) return; // Evita explodir mais de uma vez
		hasExploded = true;

		// On a client level the flag is still set but nothing is shown or applied; both callers
		// only reach here on the server.
		if (this.level() instanceof ServerLevel _level) {
			// Som de explosão
			_level.playSound(null, this.getX(), this.getY(), this.getZ(),
					SoundEvents.GENERIC_EXPLODE, SoundSource.NEUTRAL, 1.2f, 0.6f);

			// Partículas massivas de confusão
			_level.sendParticles(ParticleTypes.ENCHANT, this.getX(), this.getY() + 0.5, this.getZ(), 120, 0.5, 0.5, 0.5, 0.8);
			_level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, this.getX(), this.getY(), this.getZ(), 1, 0.0, 0.0, 0.0, 0.0);

			// Lógica de Dano em Área (1.5 blocos ao redor da hitbox)
			AABB area = this.getBoundingBox().inflate(1.5);
			// The query also returns this trap, since it is a LivingEntity, hence the check below.
			List<LivingEntity> targets = this.level().getEntitiesOfClass(LivingEntity.class, area);
			for (LivingEntity target : targets) {
				// Não afeta quem colocou a armadilha
				if (target != this && target != this.getOwner()) {

					// Aplica "Stun" por 5 segundos
					target.addEffect(new MobEffectInstance(
							ParanormalkillersModMobEffects.STUM, 100, 0));

					// The explosion source names the trap as direct cause and the owner, possibly
					// null, as attacker.
					if (giveDamage) {
						// Dano de explosão atribuído ao dono da armadilha
						target.hurt(this.damageSources().explosion(this, this.getOwner()), 8.0f);
					}
				}
			}

			// Manda a mensagem para a tela do dono
			if (this.getOwner() instanceof Player player) {
				// The true flag shows the message above the hotbar instead of in chat.
				player.displayClientMessage(message, true);
                // Se o Iron's Spellbooks estiver carregado, dá mana ao dono via reflexão
                if (ModList.get().isLoaded("irons_spellbooks")) {
                    // Reflection looks up the static getPlayerMagicData(LivingEntity), calls it
                    // with a null receiver, then calls addMana(float) with 100 on the result. Any
                    // failure, such as a missing class or method, is swallowed, so discard below
                    // still runs.
                    try {
                        Class<?> magicDataClass = Class.forName("io.redspace.ironsspellbooks.api.magic.MagicData");
                        Method getPlayerMagicData = magicDataClass.getMethod("getPlayerMagicData", LivingEntity.class);
                        Object magicData = getPlayerMagicData.invoke(null, player);
                        Method addManaMethod = magicData.getClass().getMethod("addMana", float.class);
                        addManaMethod.invoke(magicData, 100.0f);
                    } catch (Exception ignored) {}
                }
			}

			// A armadilha se desfaz ao explodir
			this.discard();
		}
	}

	@Override
	public void tick() {
		super.tick();
		// With noPhysics and no AI, this keeps anything from moving the trap.
		this.setDeltaMovement(0, 0, 0); // Mantém a entidade parada

		if (this.level() instanceof ServerLevel _level) {
			// Both strokes share the same horizontal offset along the yaw direction, one rising
			// and one falling, so the X stands in a vertical plane facing that way.
			float yaw = this.getYRot();
			float size = 0.25f;

			// 1. Desenha o X com partículas vermelhas, alinhado à rotação
			DustParticleOptions redstone = new DustParticleOptions(new Vector3f(1f, 0f, 0f), 0.7f);
			// Steps of 0.05 from -0.25 up to 0.25, with two particles per step.
			for (double i = -size; i <= size; i+= 0.05) {
				double offX = i * Math.cos(Math.toRadians(yaw));
				double offZ = i * Math.sin(Math.toRadians(yaw));
				_level.sendParticles(
						redstone,
						this.getX() + offX, this.getY() + i, this.getZ() + offZ,
						1, 0, 0, 0, 0
				);
				_level.sendParticles(
						redstone,
						this.getX() + offX, this.getY() - i, this.getZ() + offZ,
						1, 0, 0, 0, 0
				);
			}

			// 2. LÓGICA DE DETECÇÃO
			if (!hasExploded) {
				// This box is smaller than the 1.5 blast box, so whoever triggers the trap is also
				// caught in the blast.
				AABB detectionArea = this.getBoundingBox().inflate(0.5);
				List<LivingEntity> entities = this.level().getEntitiesOfClass(LivingEntity.class, detectionArea);

				for (LivingEntity target : entities) {
					if (target != this && target != this.getOwner()) {
						executeExplosion(
								false, // "giveDamage" = falso!
								Component.literal("A Armadilha de Conhecimento marcou alguém!")
										.withStyle(ChatFormatting.RED, ChatFormatting.BOLD, ChatFormatting.ITALIC)
						);
						// Encerra este tick após a explosão
						return;
					}
				}
			}

			// Post-increment compares the old value, so discard happens on the tick where the
			// count had already reached 6000, about 5 minutes at 20 ticks per second.
			if (aliveTicks++ >= 6000) {
				this.discard();
			}
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * Zero movement speed matches the disabled AI; the health value never falls because hurt
	 * always returns false.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 10)
				.add(Attributes.MOVEMENT_SPEED, 0.0);
	}

}
