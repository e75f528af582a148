// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType SCULK_SOUL = new SimpleParticleType(false), ELECTRIC_SPARK = new SimpleParticleType(false), FLAME = new SimpleParticleType(false),
			FIREWORK = new SimpleParticleType(false), EXPLOSION = new SimpleParticleType(true), FLASH = new SimpleParticleType(false), ENCHANT = new SimpleParticleType(false),
			SCRAPE = new SimpleParticleType(false), WAX_ON = new SimpleParticleType(false), CAMPFIRE_COSY_SMOKE = new SimpleParticleType(true), SQUID_INK = new SimpleParticleType(false),
			LARGE_SMOKE = new SimpleParticleType(false), SOUL_FIRE_FLAME = new SimpleParticleType(false), EXPLOSION_EMITTER = new SimpleParticleType(true),
			DAMAGE_INDICATOR = new SimpleParticleType(true), SMOKE = new SimpleParticleType(false), ASH = new SimpleParticleType(false), EFFECT = new SimpleParticleType(false),
			MYCELIUM = new SimpleParticleType(false);
}
