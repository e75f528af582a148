// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.EffectCures;

public class MobEffect {
	private final List<Modifier> modifiers = new ArrayList<>();

	/**
	 * Category and colour are dropped here; the game keeps both.
	 */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		modifiers.add(new Modifier(attribute, new AttributeModifier(id, amount, operation)));
		return this;
	}

	/** The modifier this effect puts on the attribute at the amplifier, or null. */
	public AttributeModifier getModifier(Holder<Attribute> attribute, int amplifier) {
		// Only the first modifier added for an attribute is found; the game keeps one per
		// attribute, the latest added.
		for (Modifier m : modifiers)
			if (m.attribute.value() == attribute.value())
				return new AttributeModifier(m.modifier.id(), m.modifier.amount() * (amplifier + 1), m.modifier.operation());
		return null;
	}

	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		return true;
	}

	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return false;
	}

	public void onEffectStarted(LivingEntity entity, int amplifier) {
	}

	public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
		cures.add(EffectCures.MILK);
		cures.add(EffectCures.PROTECTED_BY_TOTEM);
	}

	private record Modifier(Holder<Attribute> attribute, AttributeModifier modifier) {
	}
}
