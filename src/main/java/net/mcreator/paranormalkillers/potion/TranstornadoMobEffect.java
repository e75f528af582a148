/*
 * Defines a beneficial effect with small flat bonuses: 0.05 attack damage, 0.03 attack speed and
 * 0.02 movement speed. It also runs a procedure once when the effect starts.
 */
package net.mcreator.paranormalkillers.potion;

import net.mcreator.paranormalkillers.procedures.TranstornadoQuandoAPocaoIniciadaaplicadaProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TranstornadoMobEffect extends MobEffect {
    public TranstornadoMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -10092493);
        this.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.transtornado_0"), 0.05, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.transtornado_1"), 0.03, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("paranormalkillers", "effect.transtornado_2"), 0.02, AttributeModifier.Operation.ADD_VALUE);
    }

    @Override
    public void onEffectStarted(LivingEntity entity, int amplifier) {
        // Runs once when the effect is first applied, not every tick; all start-up behaviour is
        // handed to the procedure.
        TranstornadoQuandoAPocaoIniciadaaplicadaProcedure.execute(entity);
    }
}
