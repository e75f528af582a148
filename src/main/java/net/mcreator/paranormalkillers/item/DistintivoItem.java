/*
 * Iron-material chestplate that stacks to one. The abstract base holds the material and
 * properties, and Chestplate only chooses the body slot.
 */
package net.mcreator.paranormalkillers.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class DistintivoItem extends ArmorItem {
	public DistintivoItem(ArmorItem.Type type) {
		super(ArmorMaterials.IRON, type, new Item.Properties().stacksTo(1));
	}

	public static class Chestplate extends DistintivoItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE);
		}
	}
}
