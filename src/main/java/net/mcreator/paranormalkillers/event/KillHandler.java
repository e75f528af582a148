package net.mcreator.paranormalkillers.event;

import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * No bus is named, so this listens on the game event bus, where LivingDeathEvent is posted.
 */
@EventBusSubscriber(modid = "paranormalkillers")
public class KillHandler {
    @SubscribeEvent
    public static void onEntityKilled(LivingDeathEvent event) {
        // Verifica se a fonte foi um jogador
        if (event.getSource().getEntity() instanceof Player killer) {
            // Verifica se o jogador tinha o efeito antes de remover
            MobEffectInstance effect = killer.getEffect(ParanormalkillersModMobEffects.TIMERR.getDelegate());

            // Only killers that carry the TIMERR effect at the moment of the kill are affected.
            if (effect != null) {
                // Remove a tag de segurança
                killer.getPersistentData().remove("timer_sem_abate");

                // Calcula quantos segundos o jogador "resistiu" a partir de 200 ticks
                int segundos = (200 - effect.getDuration()) / 20;
                // The count assumes the effect started at 200 ticks. For example, 140 ticks left
                // gives (200 − 140) / 20 = 3 s. Integer division drops partial seconds.
                killer.sendSystemMessage(Component.literal("§6Você durou §e" + segundos + "s §6...."));
                // The effect is removed after its duration has been read.
                killer.removeEffect(ParanormalkillersModMobEffects.TIMERR.getDelegate());
            }
        }
    }
}
