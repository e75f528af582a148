// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

/** Holds the goals; no AI runs in the stand-in. */
public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();

	/**
	 * The priority is dropped; the game orders goals by it.
	 */
	public void addGoal(int priority, Goal goal) {
		goals.add(goal);
	}
}
