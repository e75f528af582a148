/*
 * Registers fourteen custom status effects under the paranormalkillers namespace and runs
 * follow-up procedures when two of them end. Each DeferredHolder is filled by the REGISTRY
 * deferred register, so the effect objects are built only when that register fires, not when this
 * class loads. The two event handlers sit on the default game bus and send both early removal and
 * natural expiry into expireEffects. That method compares the ending effect against the
 * TRANSTORNADO and MASCARADO_NOITE_RUBRA holders and calls the matching procedure.
 */
package net.mcreator.paranormalkillers.init;

import net.mcreator.paranormalkillers.potion.ArenaStrikesMobEffect;
import net.mcreator.paranormalkillers.potion.BleedingMobEffect;
import net.mcreator.paranormalkillers.potion.ColossalMobEffect;
import net.mcreator.paranormalkillers.potion.EspiralMobEffect;
import net.mcreator.paranormalkillers.potion.FractureMobEffect;
import net.mcreator.paranormalkillers.potion.LabirintoMobEffect;
import net.mcreator.paranormalkillers.potion.MascaradoNoiteRubraMobEffect;
import net.mcreator.paranormalkillers.potion.PolicialMobEffect;
import net.mcreator.paranormalkillers.potion.ShhhMobEffect;
import net.mcreator.paranormalkillers.potion.StumMobEffect;
import net.mcreator.paranormalkillers.potion.TimerrMobEffect;
import net.mcreator.paranormalkillers.potion.TmosphericPressureMobEffect;
import net.mcreator.paranormalkillers.potion.TranstornadoMobEffect;
import net.mcreator.paranormalkillers.potion.VicioMobEffect;
import net.mcreator.paranormalkillers.procedures.MascaradoNoiteRubraQuandoOEfeitoExpiraProcedure;
import net.mcreator.paranormalkillers.procedures.TranstornadoQuandoOEfeitoExpiraProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ParanormalkillersModMobEffects {
	/**
	 * The string is the namespace put in front of every id registered below, so "bleeding" becomes
	 * paranormalkillers:bleeding.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "paranormalkillers");
	/**
	 * Each supplier creates the effect object when the register fires; before that the holder is
	 * unbound, so calling get() on it fails.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> MASCARADO_NOITE_RUBRA = REGISTRY.register("mascarado_noite_rubra", () -> new MascaradoNoiteRubraMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SHHH = REGISTRY.register("shhh", () -> new ShhhMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> STUM = REGISTRY.register("stum", () -> new StumMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> LABIRINTO = REGISTRY.register("labirinto", () -> new LabirintoMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> POLICIAL = REGISTRY.register("policial", () -> new PolicialMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TMOSPHERIC_PRESSURE = REGISTRY.register("tmospheric_pressure", () -> new TmosphericPressureMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ARENA_STRIKES = REGISTRY.register("arena_strikes", () -> new ArenaStrikesMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FRACTURE = REGISTRY.register("fracture", () -> new FractureMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> COLOSSAL = REGISTRY.register("colossal", () -> new ColossalMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ESPIRAL = REGISTRY.register("espiral", () -> new EspiralMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TRANSTORNADO = REGISTRY.register("transtornado", () -> new TranstornadoMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> VICIO = REGISTRY.register("vicio", () -> new VicioMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TIMERR = REGISTRY.register("timerr", () -> new TimerrMobEffect());

	/**
	 * Fires when an effect is taken off before its time runs out. The event's instance can be
	 * null, and the check keeps expireEffects from ever receiving one.
	 */
	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		var effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	/**
	 * Fires when an effect's remaining duration reaches zero on its own, with the same null guard
	 * as the removal handler.
	 */
	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		var effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	/**
	 * Shared by both handlers so the effect gets the same cleanup on removal and on expiry. Only
	 * TRANSTORNADO and MASCARADO_NOITE_RUBRA have a hook here. Other effects end with no extra work.
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		// is() compares the instance's effect holder with the registered holder, so TRANSTORNADO
		// at any amplifier matches. The procedure receives the entity's level, its current
		// position as doubles, and the entity itself.
		if (effectInstance.getEffect().is(TRANSTORNADO))
			TranstornadoQuandoOEfeitoExpiraProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		// This is a separate if rather than an else-if, but an instance holds exactly one effect,
		// so at most one of the two procedures runs per event. This procedure needs only the level
		// and the entity.
		if (effectInstance.getEffect().is(MASCARADO_NOITE_RUBRA))
			MascaradoNoiteRubraQuandoOEfeitoExpiraProcedure.execute(entity.level(), entity);
	}
}
