// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS, NEUTRAL
}
