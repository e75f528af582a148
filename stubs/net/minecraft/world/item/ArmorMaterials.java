// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorMaterials {
	/**
	 * This is a direct holder here, while the game's is a registered reference holder.
	 */
	public static final Holder<ArmorMaterial> IRON = Holder.direct(new ArmorMaterial());
}
