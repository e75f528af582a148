// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent EXPERIENCE_ORB_PICKUP = of("entity.experience_orb.pickup");
	public static final SoundEvent DISPENSER_FAIL = of("block.dispenser.fail");
	public static final SoundEvent LIGHTNING_BOLT_THUNDER = of("entity.lightning_bolt.thunder");
	public static final SoundEvent BEACON_ACTIVATE = of("block.beacon.activate");
	public static final SoundEvent GENERIC_EXPLODE = of("entity.generic.explode");
	public static final SoundEvent EVOKER_CAST_SPELL = of("entity.evoker.cast_spell");
	public static final SoundEvent AMETHYST_CLUSTER_BREAK = of("block.amethyst_cluster.break");
	public static final SoundEvent ILLUSIONER_MIRROR_MOVE = of("entity.illusioner.mirror_move");
	public static final SoundEvent ENDERMAN_STARE = of("entity.enderman.stare");
	public static final SoundEvent WITHER_SPAWN = of("entity.wither.spawn");
	public static final SoundEvent WITHER_SKELETON_DEATH = of("entity.wither_skeleton.death");
	public static final SoundEvent SKELETON_HURT = of("entity.skeleton.hurt");
	public static final SoundEvent HONEY_BLOCK_BREAK = of("block.honey_block.break");
	public static final SoundEvent HONEY_BLOCK_STEP = of("block.honey_block.step");
	public static final SoundEvent SLIME_SQUISH = of("entity.slime.squish");
	/**
	 * A direct holder, where the game's is a registry reference.
	 */
	public static final Holder<SoundEvent> NOTE_BLOCK_HAT = Holder.direct(of("block.note_block.hat"));

	/**
	 * Builds without registering, unlike the game, so BuiltInRegistries.SOUND_EVENT.getKey gives
	 * null for these.
	 */
	private static SoundEvent of(String id) {
		return SoundEvent.createVariableRangeEvent(ResourceLocation.parse(id));
	}
}
