/*
 * Loads the mod as a dedicated server and checks that items still register under their ids, while
 * no entity renderers, layer definitions or particle providers are registered.
 */
package net.mcreator.paranormalkillers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.paranormalkillers.init.ParanormalkillersModItems;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.Test;

class ServerLoadingTest {
	@Test
	void aDedicatedServerLoadsNoClientParts() {
		// This test loads its own side, so it does not rely on the client load done by the other
		// test classes.
		FMLLoader.load(Dist.DEDICATED_SERVER);
		assertEquals("paranormalkillers:antena", ParanormalkillersModItems.ANTENA.getId().toString());
		assertTrue(ParanormalkillersModItems.ANTENA.get() instanceof net.mcreator.paranormalkillers.item.AntenaItem);
		assertTrue(FMLLoader.entityRenderers.isEmpty() && FMLLoader.layerDefinitions.isEmpty() && FMLLoader.particleProviders.isEmpty());
	}
}
