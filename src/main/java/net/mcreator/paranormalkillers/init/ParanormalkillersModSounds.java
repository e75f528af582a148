/*
 * Registers two sound events, paranormalkillers:tenebrisbell and paranormalkillers:bandage; for
 * each, the registry id and the sound location are the same.
 */
package net.mcreator.paranormalkillers.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ParanormalkillersModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "paranormalkillers");

	/**
	 * A variable-range event has no fixed hearing distance, so how far it carries scales with the
	 * volume it is played at. Its id must match a key in the mod's sounds definition for anything
	 * to play.
	 */
	public static final DeferredHolder<SoundEvent,SoundEvent> TENEBRISBELL = REGISTRY.register("tenebrisbell", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("paranormalkillers", "tenebrisbell")));
	public static final DeferredHolder<SoundEvent,SoundEvent> BANDAGE = REGISTRY.register("bandage", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("paranormalkillers", "bandage")));
}
