// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity causingEntity;

	/**
	 * Drops msgId; the game's sources carry a damage type instead.
	 */
	public DamageSource(String msgId, Entity causingEntity) {
		this.causingEntity = causingEntity;
	}

	public Entity getEntity() {
		return causingEntity;
	}
}
