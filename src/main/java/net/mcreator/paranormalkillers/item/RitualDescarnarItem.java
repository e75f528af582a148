/*
 * Defines a stackable ritual item that runs DescarnarProcedureProcedure with the level and player
 * on every right-click.
 */
package net.mcreator.paranormalkillers.item;

import net.mcreator.paranormalkillers.procedures.DescarnarProcedureProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class RitualDescarnarItem extends Item {
	public RitualDescarnarItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default result is returned unchanged, so this method never shrinks the stack itself.
		// The procedure runs on every call, on whichever side calls use.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		DescarnarProcedureProcedure.execute(world, entity);
		return ar;
	}
}
