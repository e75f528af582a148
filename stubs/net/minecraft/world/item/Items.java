// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.item;

public class Items {
	public static final Item REDSTONE = plain(), COPPER_INGOT = plain(), GUNPOWDER = plain(), GOLD_NUGGET = plain(), GLOWSTONE_DUST = plain(), STRING = plain(),
			ROTTEN_FLESH = plain(), BONE = plain(), NETHERITE_INGOT = plain();

	private static Item plain() {
		return new Item(new Item.Properties());
	}
}
