/*
 * Stackable item with no behaviour of its own: up to 64 per stack, common rarity.
 */
package net.mcreator.paranormalkillers.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EsferaDeEnergiaItem extends Item {
	public EsferaDeEnergiaItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
