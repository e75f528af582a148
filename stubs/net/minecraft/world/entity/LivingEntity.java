// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private LivingEntity lastHurtByMob;
	private float health, lastHurt;
	public float xxa, zza;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = getMaxHealth();
	}

	/** The type's base value plus the active effects' ADD_VALUE modifiers, then times (1 + amount) for each ADD_MULTIPLIED_TOTAL one. */
	public double getAttributeValue(Holder<Attribute> attribute) {
		double value = DefaultAttributes.getSupplier(getType()).getBaseValue(attribute), factor = 1;
		for (MobEffectInstance instance : activeEffects.values()) {
			AttributeModifier modifier = instance.getEffect().value().getModifier(attribute, instance.getAmplifier());
			// ADD_MULTIPLIED_BASE counts for nothing and equipment adds no modifiers here; the
			// game applies both, then clamps to the attribute's range.
			if (modifier != null && modifier.operation() == AttributeModifier.Operation.ADD_VALUE)
				value += modifier.amount();
			else if (modifier != null && modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
				factor *= 1 + modifier.amount();
		}
		return value * factor;
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	public boolean addEffect(MobEffectInstance instance) {
		// A repeat replaces the old instance outright with no Added event; the game merges them,
		// keeping the higher amplifier or longer duration.
		boolean started = activeEffects.put(instance.getEffect().value(), instance) == null;
		if (started)
			instance.getEffect().value().onEffectStarted(this, instance.getAmplifier());
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public List<MobEffectInstance> getActiveEffects() {
		return new ArrayList<>(activeEffects.values());
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		// A cancelled Remove event still removes here; the game then keeps the effect.
		NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect));
		return activeEffects.remove(effect.value()) != null;
	}

	/** What drinking milk or a totem's save does: removes each effect whose cures hold this one. */
	public boolean removeEffectsCuredBy(EffectCure cure) {
		boolean removed = false;
		for (MobEffectInstance instance : getActiveEffects()) {
			Set<EffectCure> cures = new HashSet<>();
			instance.getEffect().value().fillEffectCures(cures, instance);
			if (cures.contains(cure))
				removed |= removeEffect(instance.getEffect());
		}
		return removed;
	}

	@Override
	public void tick() {
		super.tick();
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (level().isClientSide)
			return;
		for (MobEffectInstance instance : getActiveEffects()) {
			if (activeEffects.get(instance.getEffect().value()) == instance && !instance.tick(this)) {
				NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
				activeEffects.remove(instance.getEffect().value(), instance);
			}
		}
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide || !isAlive())
			return false;
		// Within the first half of the last hit's 20 invulnerable ticks only what exceeds that hit lands.
		boolean frames = invulnerableTime > 10;
		if (frames && amount <= lastHurt)
			return false;
		if (source.getEntity() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		// Armour and resistance reduce nothing here, unlike the game.
		setHealth(health - (frames ? amount - lastHurt : amount));
		lastHurt = amount;
		if (!frames)
			invulnerableTime = 20;
		handleDamageEvent(source);
		// A cancelled LivingDeathEvent is ignored and the body goes at once; the game spares the
		// entity on cancel and removes the body later.
		if (health <= 0) {
			NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
			discard();
		}
		return true;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public void knockback(double strength, double x, double z) {
		strength *= 1 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength <= 0)
			return;
		Vec3 motion = getDeltaMovement(), push = new Vec3(x, 0, z).normalize().scale(strength);
		setDeltaMovement(motion.x / 2 - push.x, motion.y, motion.z / 2 - push.z);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
	}

	@Override
	public boolean isPushable() {
		return true;
	}

	protected void doPush(Entity entity) {
	}

	protected SoundEvent getHurtSound(DamageSource source) {
		return null;
	}

	protected SoundEvent getDeathSound() {
		return null;
	}
}
