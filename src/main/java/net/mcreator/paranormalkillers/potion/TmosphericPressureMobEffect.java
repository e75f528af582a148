/*
 * Defines a beneficial effect whose only behaviour is two flat attribute modifiers: +20 attack
 * damage and -1 attack speed, each under its own id.
 */
package net.mcreator.paranormalkillers.potion;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.EffectCure;

/**
 * Lasting effect, so a potion adds it with its duration and the modifiers hold while it lasts.
 */
public class TmosphericPressureMobEffect extends MobEffect {
    public TmosphericPressureMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -16777165);
        this.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.tmospheric_pressure_0"), 20.0, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.tmospheric_pressure_1"), -1.0, AttributeModifier.Operation.ADD_VALUE);
    }

    /**
     * Adds nothing to the cure set and does not call super, so no EffectCure is registered that
     * would remove this effect before it expires.
     */
    @Override
    public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
    }
}
