/*
 * Half-second, non-looping animation with no keyframes; playing it leaves every part in place.
 */
package net.mcreator.paranormalkillers.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class AnimationsHit {
	public static final AnimationDefinition Hit = AnimationDefinition.Builder.withLength(0.5F).build();
}
