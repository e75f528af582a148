/*
 * Iron-material armour set of a helmet and a chestplate, each stacking to one. The abstract base
 * fixes the material and properties, so the nested classes differ only in slot type.
 */
package net.mcreator.paranormalkillers.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class JaeYoonItem extends ArmorItem {
	public JaeYoonItem(ArmorItem.Type type) {
		super(ArmorMaterials.IRON, type, new Item.Properties().stacksTo(1));
	}

	public static class Helmet extends JaeYoonItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET);
		}
	}

	public static class Chestplate extends JaeYoonItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE);
		}
	}
}
