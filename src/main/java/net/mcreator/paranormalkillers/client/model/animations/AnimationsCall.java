/*
 * Holds a one-second, non-looping animation with no keyframes, so playing it moves nothing.
 */
package net.mcreator.paranormalkillers.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class AnimationsCall {
	public static final AnimationDefinition Call = AnimationDefinition.Builder.withLength(1.0F).build();
}
