/*
 * Half-second, non-looping animation with no keyframes, so it changes no part's pose.
 */
package net.mcreator.paranormalkillers.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class AnimationsMordida {
	public static final AnimationDefinition Mordida = AnimationDefinition.Builder.withLength(0.5F).build();
}
