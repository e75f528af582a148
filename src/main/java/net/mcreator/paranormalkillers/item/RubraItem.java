/*
 * Registers a plain common item that stacks to 64 with no custom behaviour.
 */
package net.mcreator.paranormalkillers.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RubraItem extends Item {
	public RubraItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
