/*
 * Runs a countdown effect that acts on every tick. It reads its own remaining duration and shows
 * it to players as whole seconds. While the wearer has the mutilator mask on the head, it grants
 * short buffs and red smoke. It adds slowness when the timer ends. The buffs last only 10 ticks,
 * so they hold only while both the mask and this effect are present.
 */
package net.mcreator.paranormalkillers.potion;

import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class TimerrMobEffect extends MobEffect {
	public TimerrMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3368704);
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		// Looks up this effect's own instance to read the remaining ticks. If the instance is
		// already gone, nothing else runs and true is returned.
		var effect = entity.getEffect(ParanormalkillersModMobEffects.TIMERR.getDelegate());
		if (effect == null)
			return true;

		int duration = effect.getDuration();
		// Integer division truncates, so 59 ticks shows as 2s and the last 19 ticks show 0s.
		int seconds = duration / 20;

		// Mensagem na Action Bar (acima da barra de XP)
		if (entity instanceof net.minecraft.world.entity.player.Player player) {
			player.displayClientMessage(net.minecraft.network.chat.Component.literal("§eContagem: §f" + seconds + "s"),
					true);
		}

		// 🩸 LÓGICA DE FÚRIA COM MÁSCARA
		net.minecraft.world.item.ItemStack head = entity
				.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.HEAD);
		if (head.getItem() instanceof net.mcreator.paranormalkillers.item.MascaraDoMutiladorNoturnoItem) {
			// Aplica Força III e Resistência I (durabilidade extra) a cada tick
			entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 10, 2, false, false));
			entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 10, 0, false, false));

			// 💨 SPAWN DE FUMAÇA VERMELHA ENQUANTO FURIOSO
			if (entity.level() instanceof net.minecraft.server.level.ServerLevel serverLevel) {
				net.minecraft.core.particles.ParticleOptions redSmoke = (net.minecraft.core.particles.ParticleOptions) net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE
						.get(net.minecraft.resources.ResourceLocation
								.parse("paranormalkillers:red_smoke"));
				if (redSmoke != null) {
					serverLevel.sendParticles(redSmoke, entity.getX(), entity.getY() + 1.0, entity.getZ(), 2, 0.2, 0.4,
							0.2, 0.02);
				}
			}
		}

		// Quando o tempo está quase no fim, aplica Lentidão II
		if (duration <= 1) {
			// Slowness at amplifier 1 (level II) lasts 60 ticks, so it outlives the timer by about
			// three seconds.
			entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1));
		}

		return true;
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true makes applyEffectTick run on every tick rather than at intervals.
		return true;
	}
}
