/*
 * Helmet with iron armour values and a stack size of one. The abstract base sets the material and
 * properties, while Helmet only picks the slot type.
 */
package net.mcreator.paranormalkillers.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class ColossoCapaceteItem extends ArmorItem {
	public ColossoCapaceteItem(ArmorItem.Type type) {
		super(ArmorMaterials.IRON, type, new Item.Properties().stacksTo(1));
	}

	public static class Helmet extends ColossoCapaceteItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET);
		}
	}
}
