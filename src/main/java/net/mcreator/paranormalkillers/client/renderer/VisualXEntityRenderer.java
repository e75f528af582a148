/*
 * Gives its entity no visible model by relying on the base renderer's lack of geometry and an
 * empty texture path. Unlike the black hole renderer, it keeps the default shadow radius.
 */
package net.mcreator.paranormalkillers.client.renderer;

import net.mcreator.paranormalkillers.entity.VisualXEntityEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class VisualXEntityRenderer extends EntityRenderer<VisualXEntityEntity> {
	public VisualXEntityRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(VisualXEntityEntity entity) {
		return ResourceLocation.parse("paranormalkillers:textures/entities/empty.png");
	}
}
