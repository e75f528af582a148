/*
 * Draws no model for its entity. The base renderer adds no geometry, the shadow radius is set to
 * zero to remove the ground shadow, and the texture path names an empty image.
 */
package net.mcreator.paranormalkillers.client.renderer;

import net.mcreator.paranormalkillers.entity.BlackHoleEntityEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BlackHoleEntityRenderer extends EntityRenderer<BlackHoleEntityEntity> {
	public BlackHoleEntityRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.shadowRadius = 0f;
	}

	@Override
	public ResourceLocation getTextureLocation(BlackHoleEntityEntity entity) {
		return ResourceLocation.parse("paranormalkillers:textures/entities/empty.png");
	}
}
