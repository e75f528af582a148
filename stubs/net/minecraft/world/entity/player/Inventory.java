// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public int selected;
	private final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	public int findSlotMatchingItem(ItemStack stack) {
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).isEmpty() && items.get(i).getItem() == stack.getItem())
				return i;
		return -1;
	}

	public ItemStack removeItem(int slot, int count) {
		return items.get(slot).split(count);
	}

	public boolean add(ItemStack stack) {
		int slot = items.indexOf(ItemStack.EMPTY);
		if (slot < 0)
			return false;
		items.set(slot, stack);
		return true;
	}

	/** Each carried stack's inventoryTick: the slots, then the armour and the off hand. */
	public void tick() {
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).isEmpty())
				items.get(i).inventoryTick(player.level(), player, i, i == selected);
		// Armour and off hand pass slot.ordinal() here, e.g. FEET 2; the game passes the index
		// within their own list, FEET 0, off hand 0.
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot != EquipmentSlot.MAINHAND && !player.getItemBySlot(slot).isEmpty())
				player.getItemBySlot(slot).inventoryTick(player.level(), player, slot.ordinal(), false);
	}
}
