// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

/** The level's data-driven registries; only enchantments are asked for, each key one holder. */
public class RegistryAccess {
	private final Map<ResourceKey<?>, Holder<?>> enchantments = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
		if (!registry.equals(Registries.ENCHANTMENT))
			throw new IllegalStateException("Missing registry: " + registry.location());
		// Any key gets a fresh Enchantment on first request here; Minecraft throws for an
		// unregistered key.
		return key -> (Holder<T>) enchantments.computeIfAbsent(key, k -> Holder.direct(new Enchantment()));
	}
}
