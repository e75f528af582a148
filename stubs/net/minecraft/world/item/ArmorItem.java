// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorItem extends Item {
	/**
	 * The material and type are ignored here, while the game keeps both and takes the armour
	 * values from them.
	 */
	public ArmorItem(Holder<ArmorMaterial> material, Type type, Item.Properties properties) {
		super(properties);
	}

	public enum Type {
		HELMET, CHESTPLATE
	}
}
