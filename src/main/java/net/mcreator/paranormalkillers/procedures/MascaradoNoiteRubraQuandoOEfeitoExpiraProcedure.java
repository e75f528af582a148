/*
 * Equips a living entity with the mutilator mask helmet carrying Curse of Binding, overwriting
 * whatever was in its head slot.
 */
package net.mcreator.paranormalkillers.procedures;

import net.mcreator.paranormalkillers.init.ParanormalkillersModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class MascaradoNoiteRubraQuandoOEfeitoExpiraProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        // The stack is created, enchanted with Curse of Binding at level 10 and put on the head.
        ItemStack itemstack = new ItemStack(ParanormalkillersModItems.MASCARA_DO_MUTILADOR_NOTURNO_HELMET.get());
        // Both lookups throw if the enchantment registry or entry is absent. They run before the
        // entity check, so even a non-living entity needs a usable world.
        itemstack.enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.BINDING_CURSE), 10);
        if (entity instanceof LivingEntity _living)
            _living.setItemSlot(EquipmentSlot.HEAD, itemstack);
    }
}
