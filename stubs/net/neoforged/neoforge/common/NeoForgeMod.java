// Stand-in for NeoForge 21.1 (host): only what this mod calls.
package net.neoforged.neoforge.common;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class NeoForgeMod {
	/**
	 * A direct, unregistered holder here; NeoForge's is a registered ranged attribute.
	 */
	public static final Holder<Attribute> SWIM_SPEED = Holder.direct(new Attribute(1.0));
}
