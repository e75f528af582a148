// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.level.block.state;

public class BlockState {
	private final boolean air, occludes;

	public BlockState(boolean air, boolean occludes) {
		this.air = air;
		this.occludes = occludes;
	}

	public boolean isAir() {
		return air;
	}

	public boolean canOcclude() {
		return occludes;
	}
}
