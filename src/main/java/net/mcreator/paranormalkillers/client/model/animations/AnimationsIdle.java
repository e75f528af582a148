/*
 * Two-second looping animation with no keyframes; it repeats without moving any model part.
 */
package net.mcreator.paranormalkillers.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class AnimationsIdle {
	public static final AnimationDefinition Idle = AnimationDefinition.Builder.withLength(2.0F).looping().build();
}
