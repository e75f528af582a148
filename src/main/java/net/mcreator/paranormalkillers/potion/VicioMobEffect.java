/*
 * Defines a harmful effect that lowers attack damage by 0.07, attack speed by 0.05 and movement
 * speed by 0.04 as flat amounts. It hands its start-up behaviour to a procedure and limits which
 * cures can clear it.
 */
package net.mcreator.paranormalkillers.potion;

import java.util.Set;

import net.mcreator.paranormalkillers.procedures.VicioQuandoAPocaoIniciadaaplicadaProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.EffectCures;

public class VicioMobEffect extends MobEffect {
    public VicioMobEffect() {
        super(MobEffectCategory.HARMFUL, -13949145);
        this.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.vicio_0"), -0.07, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.vicio_1"), -0.05, AttributeModifier.Operation.ADD_VALUE);
        // At level I, a player's base movement speed of 0.1 drops to 0.06.
        this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.vicio_2"), -0.04, AttributeModifier.Operation.ADD_VALUE);
    }

    @Override
    public void fillEffectCures(Set<EffectCure> cures, MobEffectInstance effectInstance) {
        // Registers only the totem cure and skips super, so any cures the base class would add are
        // left out.
        cures.add(EffectCures.PROTECTED_BY_TOTEM);
    }

    @Override
    public void onEffectStarted(LivingEntity entity, int amplifier) {
        // Called once when the effect begins, not on every tick.
        VicioQuandoAPocaoIniciadaaplicadaProcedure.execute(entity);
    }
}
