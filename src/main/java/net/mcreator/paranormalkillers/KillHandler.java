package net.mcreator.paranormalkillers;

import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KillHandler {

    @SubscribeEvent
    public static void onEntityKilled(LivingDeathEvent event) {
        if (event.getSource().m_7639_() instanceof Player killer) {
            MobEffectInstance effect = killer.m_21124_((MobEffect) ParanormalkillersModMobEffects.TIMERR.get());
            // Only a killer holding the timer effect gets a message. Example: 65 ticks left gives
            // (200 - 65) / 20 = 6 s, since integer division drops the leftover 15 ticks.
            if (effect != null) {
                // Seconds elapsed since the 200-tick timer effect started
                int segundos = (200 - effect.m_19557_()) / 20;
                killer.m_213846_(Component.m_237113_("§6Você durou §e" + segundos + "s §6...."));
                // Removing the effect means a later kill reports nothing until the timer is
                // applied again.
                killer.m_21195_((MobEffect) ParanormalkillersModMobEffects.TIMERR.get());
            }
        }
    }
}
