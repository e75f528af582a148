/*
 * Declares three particle types in the paranormalkillers namespace through a deferred register.
 * The client particle setup binds sprites to them through these holders.
 */
package net.mcreator.paranormalkillers.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ParanormalkillersModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "paranormalkillers");
	/**
	 * The false argument keeps the particle subject to the usual distance cutoff and the player's
	 * particle setting instead of forcing it to show. These types carry no extra data beyond their
	 * id.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PARTICULA_DE_ENERGIA = REGISTRY.register("particula_de_energia", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RED_SMOKE = REGISTRY.register("red_smoke", () -> new SimpleParticleType(false));
}
