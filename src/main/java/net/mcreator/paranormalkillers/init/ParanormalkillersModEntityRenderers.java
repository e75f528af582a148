/*
 * Client-only mod-bus listener that, when renderers are registered, binds three of the mod's
 * entity types to the constructors of their renderer classes.
 */
package net.mcreator.paranormalkillers.init;

import net.mcreator.paranormalkillers.client.renderer.BlackHoleEntityRenderer;
import net.mcreator.paranormalkillers.client.renderer.VisualXEntityRenderer;
import net.mcreator.paranormalkillers.client.renderer.ZumbiDeSangueRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where renderer classes do not
 * exist.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ParanormalkillersModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calling get() is valid here because entity types are registered before this event fires.
		event.registerEntityRenderer(ParanormalkillersModEntities.VISUAL_X_ENTITY.get(), VisualXEntityRenderer::new);
        event.registerEntityRenderer(ParanormalkillersModEntities.BLACK_HOLE_ENTITY.get(), BlackHoleEntityRenderer::new);
        event.registerEntityRenderer(ParanormalkillersModEntities.ZUMBI_DE_SANGUE.get(), ZumbiDeSangueRenderer::new);
	}
}
