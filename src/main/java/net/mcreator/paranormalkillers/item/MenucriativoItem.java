/*
 * Item with no behaviour beyond vanilla defaults: stacks to 64, common rarity.
 */
package net.mcreator.paranormalkillers.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MenucriativoItem extends Item {
	public MenucriativoItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

}
