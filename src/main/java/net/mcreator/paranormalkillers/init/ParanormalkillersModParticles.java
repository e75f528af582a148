/*
 * On the client, links each of the three registered particle types to a sprite-set provider, so
 * that spawned particles become textured instances of the matching particle class.
 */
package net.mcreator.paranormalkillers.init;

import net.mcreator.paranormalkillers.client.particle.BloodParticle;
import net.mcreator.paranormalkillers.client.particle.ParticulaDeEnergiaParticle;
import net.mcreator.paranormalkillers.client.particle.RedSmokeParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ParanormalkillersModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling get() is valid here because this event fires after the particle type registry is
		// filled. Each provider receives the sprite set loaded for that type's id.
		event.registerSpriteSet(ParanormalkillersModParticleTypes.BLOOD.get(), BloodParticle::provider);
		event.registerSpriteSet(ParanormalkillersModParticleTypes.PARTICULA_DE_ENERGIA.get(), ParticulaDeEnergiaParticle::provider);
		event.registerSpriteSet(ParanormalkillersModParticleTypes.RED_SMOKE.get(), RedSmokeParticle::provider);
	}
}
