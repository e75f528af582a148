/*
 * Hostile melee mob that first goes after whoever hurts it, and otherwise hunts the nearest
 * visible player. Server-side damage runs CallzbProcedure, and attacks broadcast entity event 4.
 * On the client, entity and damage events start one-shot animation states, while tick switches
 * between the walk and idle loops based on horizontal speed.
 */
package net.mcreator.paranormalkillers.entity;

import net.mcreator.paranormalkillers.procedures.CallzbProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class ZumbiDeSangueEntity extends Monster {
	public final AnimationState callAnimationState = new AnimationState();
	public final AnimationState walkAnimationState = new AnimationState();
	public final AnimationState hitAnimationState = new AnimationState();
	public final AnimationState mordidaAnimationState = new AnimationState();
	public final AnimationState idleAnimationState = new AnimationState();

	public ZumbiDeSangueEntity(EntityType<ZumbiDeSangueEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void registerGoals() {
		// A speed modifier of 1.2 on the base 0.25 gives about 0.3 when chasing; false stops it
		// following a target it cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		// The lower priority number wins, so striking back comes before hunting players; true
		// requires line of sight.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Damage is applied first; the call-out then runs on the server on every hurt call,
		// whether or not the damage was accepted.
		boolean retval = super.hurt(source, amount);
		// Chama o bando (evento 10)
		if (!this.level().isClientSide())
			CallzbProcedure.execute(this);
		return retval;
	}

	/**
	 * The event is sent before the attack resolves, so clients start the bite animation even when
	 * the hit fails.
	 */
	@Override
	public boolean doHurtTarget(Entity target) {
		// Evento 4: animação de mordida
		this.level().broadcastEntityEvent(this, (byte) 4);
		return super.doHurtTarget(target);
	}

	@Override
	public void handleEntityEvent(byte id) {
		// Only ids 10 and 4 are taken over; all other ids keep their built-in handling.
		if (id == 10)
			this.callAnimationState.start(this.tickCount);
		else if (id == 4)
			this.mordidaAnimationState.start(this.tickCount);
		else
			super.handleEntityEvent(id);
	}

	@Override
	public void handleDamageEvent(DamageSource source) {
		super.handleDamageEvent(source);
		this.hitAnimationState.start(this.tickCount);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// A squared horizontal speed above 1.0E-6 means more than 0.001 blocks per tick; walk
			// and idle are never active together.
			boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6;
			this.walkAnimationState.animateWhen(moving, this.tickCount);
			this.idleAnimationState.animateWhen(!moving, this.tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * Thirty health, two armour, an attack damage of five and a follow range of 32 blocks.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.25)
				.add(Attributes.MAX_HEALTH, 30)
				.add(Attributes.ARMOR, 2)
				.add(Attributes.ATTACK_DAMAGE, 5)
				.add(Attributes.FOLLOW_RANGE, 32);
	}
}
