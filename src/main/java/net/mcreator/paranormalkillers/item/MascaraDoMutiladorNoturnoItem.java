/*
 * Defines single-stack armor with the vanilla iron material; the nested Helmet subclass supplies
 * the concrete item by fixing the slot to HELMET.
 */
package net.mcreator.paranormalkillers.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public abstract class MascaraDoMutiladorNoturnoItem extends ArmorItem {
	public MascaraDoMutiladorNoturnoItem(ArmorItem.Type type) {
		super(ArmorMaterials.IRON, type, new Item.Properties().stacksTo(1));
	}

	public static class Helmet extends MascaraDoMutiladorNoturnoItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET);
		}
	}
}
