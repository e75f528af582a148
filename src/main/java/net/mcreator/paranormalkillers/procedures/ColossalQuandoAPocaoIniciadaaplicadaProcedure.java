package net.mcreator.paranormalkillers.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ColossalQuandoAPocaoIniciadaaplicadaProcedure {
    public static void execute(Entity entity) {
        if (entity != null) {
            if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
                // 60 ticks is three seconds at 20 ticks per second; amplifier 0 is level I.
                _entity.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 60, 0, true, true));
            }

            if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
                // Amplifier 1 means level II.
                _entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, 1, false, false));
            }

            if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
                _entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 60, 0, false, false));
            }

        }
    }
}
