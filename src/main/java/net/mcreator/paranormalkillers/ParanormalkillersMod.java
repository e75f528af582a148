/*
 * Mod entry point: the loader constructs this class and passes in the mod event bus. The
 * constructor then attaches each deferred register to that bus, so its sounds, items, entity
 * types, tabs, effects and particle types are created during registration.
 */
package net.mcreator.paranormalkillers;

import net.mcreator.paranormalkillers.init.ParanormalkillersModEntities;
import net.mcreator.paranormalkillers.init.ParanormalkillersModItems;
import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.mcreator.paranormalkillers.init.ParanormalkillersModParticleTypes;
import net.mcreator.paranormalkillers.init.ParanormalkillersModSounds;
import net.mcreator.paranormalkillers.init.ParanormalkillersModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("paranormalkillers")
public class ParanormalkillersMod {
	public ParanormalkillersMod(IEventBus modEventBus) {
		// Each register has to be attached here in the constructor; a register that is never
		// hooked to the bus leaves its entries uncreated.
		ParanormalkillersModSounds.REGISTRY.register(modEventBus);
		ParanormalkillersModItems.REGISTRY.register(modEventBus);
		ParanormalkillersModEntities.REGISTRY.register(modEventBus);
		ParanormalkillersModTabs.REGISTRY.register(modEventBus);
		ParanormalkillersModMobEffects.REGISTRY.register(modEventBus);
		ParanormalkillersModParticleTypes.REGISTRY.register(modEventBus);
	}
}
