// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.entity;

public class AnimationState {
	private boolean started;
	private float lastTime, accumulatedTime;

	public void start(int tickCount) {
		started = true;
		lastTime = tickCount;
		accumulatedTime = 0;
	}

	public void stop() {
		started = false;
	}

	public void animateWhen(boolean condition, int tickCount) {
		if (!condition)
			stop();
		else if (!started)
			start(tickCount);
	}

	public boolean isStarted() {
		return started;
	}

	public void updateTime(float ageInTicks, float speed) {
		if (started)
			accumulatedTime += (ageInTicks - lastTime) * speed;
		lastTime = ageInTicks;
	}

	/**
	 * Counted in ticks as a float here; the game's is milliseconds as a long.
	 */
	public float getAccumulatedTime() {
		return accumulatedTime;
	}
}
