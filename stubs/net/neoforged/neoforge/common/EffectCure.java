// Stand-in for NeoForge 21.1 (host): only what this mod calls.
package net.neoforged.neoforge.common;

public record EffectCure(String name) {
	/**
	 * New instance per call, unlike NeoForge's per-name cache; equal by name either way.
	 */
	public static EffectCure get(String name) {
		return new EffectCure(name);
	}
}
