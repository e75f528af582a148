// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block(true, false), STONE = new Block(false, true), GLASS = new Block(false, false);
}
