// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.client.particle;

import java.util.Random;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;

public abstract class Particle {
	public final ClientLevel level;
	public double x, y, z, xo, yo, zo, xd, yd, zd;
	public int age, lifetime;
	public float alpha = 1, gravity, rCol = 1, gCol = 1, bCol = 1;
	public boolean hasPhysics = true, onGround;
	protected final Random random = new Random();
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = this.xo = x;
		this.y = this.yo = y;
		this.z = this.zo = z;
	}

	public void setSize(float width, float height) {
	}

	// A point particle: each axis in turn stops before a block that is not air.
	public void move(double dx, double dy, double dz) {
		if (!hasPhysics) {
			x += dx;
			y += dy;
			z += dz;
			return;
		}
		if (free(x + dx, y, z))
			x += dx;
		else
			xd = 0;
		onGround = false;
		if (free(x, y + dy, z))
			y += dy;
		else {
			yd = 0;
			onGround = dy < 0;
		}
		if (free(x, y, z + dz))
			z += dz;
		else
			zd = 0;
	}

	private boolean free(double x, double y, double z) {
		return level.getBlockState(BlockPos.containing(x, y, z)).isAir();
	}

	/**
	 * Previous positions stay fixed and no friction slows the speed here, unlike Minecraft's tick.
	 */
	public void tick() {
		if (age++ >= lifetime) {
			remove();
			return;
		}
		yd -= 0.04 * gravity;
		move(xd, yd, zd);
	}

	public void remove() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	/**
	 * Always 0 here, unlike Minecraft's, which reads the level's light.
	 */
	public int getLightColor(float partialTick) {
		return 0;
	}

	public abstract ParticleRenderType getRenderType();
}
