// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;

public interface SpriteSet {
	ResourceLocation get(int age, int lifetime);
}
