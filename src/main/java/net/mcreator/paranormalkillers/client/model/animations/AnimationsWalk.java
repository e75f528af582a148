/*
 * One-second looping animation with no keyframes; each cycle leaves the model's parts unchanged.
 */
package net.mcreator.paranormalkillers.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class AnimationsWalk {
	public static final AnimationDefinition Walk = AnimationDefinition.Builder.withLength(1.0F).looping().build();
}
