// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	public abstract ModelPart root();

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int rgb) {
		root().render(poseStack, buffer, packedLight, packedOverlay, rgb);
	}

	// Each bone takes the rotation of its last keyframe at or before the time, added onto its pose.
	protected void animate(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
		state.updateTime(ageInTicks, speed);
		if (!state.isStarted())
			return;
		float seconds = state.getAccumulatedTime() / 20f;
		seconds = definition.looping() ? seconds % definition.lengthInSeconds() : Math.min(seconds, definition.lengthInSeconds());
		for (Map.Entry<String, List<AnimationDefinition.Keyframe>> bone : definition.boneAnimations().entrySet()) {
			ModelPart part = root().getAllParts().flatMap(p -> Stream.ofNullable(p.children.get(bone.getKey()))).findFirst().orElseThrow();
			AnimationDefinition.Keyframe at = null;
			for (AnimationDefinition.Keyframe k : bone.getValue())
				if (k.timestamp() <= seconds)
					at = k;
			if (at != null) {
				part.xRot += at.xRot();
				part.yRot += at.yRot();
				part.zRot += at.zRot();
			}
		}
	}
}
