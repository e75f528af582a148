// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	public DamageSource magic() {
		return new DamageSource("magic", null);
	}

	public DamageSource onFire() {
		return new DamageSource("onFire", null);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return new DamageSource("mob", mob);
	}

	/**
	 * Drops source, which the game keeps as the direct entity.
	 */
	public DamageSource explosion(Entity source, Entity attacker) {
		return new DamageSource("explosion", attacker);
	}
}
