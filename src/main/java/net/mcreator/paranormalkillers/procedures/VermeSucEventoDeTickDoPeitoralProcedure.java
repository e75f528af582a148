package net.mcreator.paranormalkillers.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber
public class VermeSucEventoDeTickDoPeitoralProcedure {
	@SubscribeEvent
	public static void onPlayerTick(net.neoforged.neoforge.event.tick.PlayerTickEvent.Post event) {
		LivingEntity entity = event.getEntity();
		if (entity != null && isUsandoVerme(entity)) {
			// Cura Fome
			if (entity.hasEffect(MobEffects.HUNGER)) {
				entity.removeEffect(MobEffects.HUNGER);
			}
			// Cura Náusea (Nausea está como CONFUSION no code)
			if (entity.hasEffect(MobEffects.CONFUSION)) {
				entity.removeEffect(MobEffects.CONFUSION);
			}
		}
	}

	/**
	 * Returns false for null or an empty chest slot.
	 */
	private static boolean isUsandoVerme(LivingEntity entity) {
		if (entity == null) return false;
		net.minecraft.world.item.ItemStack chest = entity.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.CHEST);
		if (chest.isEmpty()) return false;
		
		// Verificação pelo nome de registro do item
		net.minecraft.resources.ResourceLocation itemRL = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(chest.getItem());
		// Substring match on the full registry id, so any item from any namespace whose id
		// contains "verme_suc" qualifies.
		return itemRL != null && itemRL.toString().contains("verme_suc");
	}

	/**
	 * Has no effect; the curing is done by onPlayerTick.
	 */
	public static void execute(Entity entity) {
		// Não faz nada; a lógica roda no evento de tick acima.
	}
}
