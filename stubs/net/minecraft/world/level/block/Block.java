// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState defaultState;

	public Block(boolean air, boolean occludes) {
		defaultState = new BlockState(air, occludes);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}
}
