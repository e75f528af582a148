/*
 * Renders the blood zombie with a ModelZB that plays keyframe animations. The entity exposes
 * AnimationState fields for call, walk, hit, bite and idle. Each frame, the wrapped model resets
 * every part, applies whichever of those states are running, and then lets ModelZB's own setupAnim
 * run. The shadow radius is 0.5.
 */
package net.mcreator.paranormalkillers.client.renderer;

import net.mcreator.paranormalkillers.client.model.ModelZB;
import net.mcreator.paranormalkillers.client.model.animations.AnimationsCall;
import net.mcreator.paranormalkillers.client.model.animations.AnimationsHit;
import net.mcreator.paranormalkillers.client.model.animations.AnimationsIdle;
import net.mcreator.paranormalkillers.client.model.animations.AnimationsMordida;
import net.mcreator.paranormalkillers.client.model.animations.AnimationsWalk;
import net.mcreator.paranormalkillers.entity.ZumbiDeSangueEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZumbiDeSangueRenderer extends MobRenderer<ZumbiDeSangueEntity, ModelZB<ZumbiDeSangueEntity>> {
	public ZumbiDeSangueRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelZB.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZumbiDeSangueEntity entity) {
		return ResourceLocation.parse("paranormalkillers:textures/entities/texture.png");
	}

	private static final class AnimatedModel extends ModelZB<ZumbiDeSangueEntity> {
		private final ModelPart root;
		/**
		 * An inner HierarchicalModel shares this model's root so its animate helper can drive
		 * ModelZB parts, which ModelZB's superclass here does not offer.
		 */
		private final HierarchicalModel<ZumbiDeSangueEntity> animator = new HierarchicalModel<>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(ZumbiDeSangueEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Keyframe animation adds offsets to the current pose, so without this reset the
				// poses from earlier frames would pile up.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// animate does nothing for a state that is not started. When several states run at
				// once, their offsets add up in this order.
				this.animate(entity.callAnimationState, AnimationsCall.Call, ageInTicks, 1f);
				this.animate(entity.walkAnimationState, AnimationsWalk.Walk, ageInTicks, 1f);
				this.animate(entity.hitAnimationState, AnimationsHit.Hit, ageInTicks, 1f);
				this.animate(entity.mordidaAnimationState, AnimationsMordida.Mordida, ageInTicks, 1f);
				this.animate(entity.idleAnimationState, AnimationsIdle.Idle, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(ZumbiDeSangueEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Keyframes are applied first, so any pose changes made by the base setupAnim land on
			// top of them.
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
