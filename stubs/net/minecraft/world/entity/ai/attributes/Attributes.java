// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = of(20), MOVEMENT_SPEED = of(0.7), ATTACK_DAMAGE = of(2), ATTACK_SPEED = of(4), ARMOR = of(0),
			ARMOR_TOUGHNESS = of(0), KNOCKBACK_RESISTANCE = of(0), FOLLOW_RANGE = of(32), JUMP_STRENGTH = of(0.42), BLOCK_INTERACTION_RANGE = of(4.5);

	static Holder<Attribute> of(double defaultValue) {
		return Holder.direct(new Attribute(defaultValue));
	}
}
