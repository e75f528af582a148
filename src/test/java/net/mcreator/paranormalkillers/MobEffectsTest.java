/*
 * Checks the mod's fourteen mob effects on a player: their attribute modifiers and removal, which
 * cure clears each one, what the start and end procedures give, and bleeding damage. Every case
 * builds a fresh server level so that no effect or side effect carries over, and ticking that
 * level advances effect durations.
 */
package net.mcreator.paranormalkillers;

import static net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mcreator.paranormalkillers.init.ParanormalkillersModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.EffectCures;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MobEffectsTest {
	/**
	 * One attribute check: the effect, the amplifier to apply, the attribute, and the value the
	 * attribute must read while the effect is active.
	 */
	record Row(DeferredHolder<MobEffect, MobEffect> effect, int amplifier, Holder<Attribute> attribute, double value) {
	}

	static List<DeferredHolder<MobEffect, MobEffect>> all;

	@BeforeAll
	static void load() {
		FMLLoader.load(Dist.CLIENT);
		// All fourteen effects, used to apply every effect at once or to loop over the rest.
		all = List.of(ARENA_STRIKES, BLEEDING, COLOSSAL, ESPIRAL, FRACTURE, LABIRINTO, MASCARADO_NOITE_RUBRA, POLICIAL, SHHH, STUM, TIMERR,
				TMOSPHERIC_PRESSURE, TRANSTORNADO, VICIO);
	}

	static Player player(ServerLevel level) {
		Player player = new Player(level);
		level.addFreshEntity(player);
		return player;
	}

	static void ticks(ServerLevel level, int n) {
		for (int i = 0; i < n; i++)
			level.tick();
	}

	static Row row(DeferredHolder<MobEffect, MobEffect> effect, Holder<Attribute> attribute, double value) {
		// Most rows use amplifier 1, so their expected values already include amplifier scaling;
		// only STUM is built directly at amplifier 0.
		return new Row(effect, 1, attribute, value);
	}

	@Test
	void modifiersScaleWithAmplifierAndGoWhenTheEffectEnds() {
		List<Row> rows = List.of(row(ARENA_STRIKES, ATTACK_SPEED, 5), row(ARENA_STRIKES, ATTACK_DAMAGE, 2), row(COLOSSAL, MOVEMENT_SPEED, 0.06),
				row(ESPIRAL, MAX_HEALTH, 16), row(FRACTURE, MOVEMENT_SPEED, 0), row(FRACTURE, NeoForgeMod.SWIM_SPEED, 0.8),
				row(LABIRINTO, BLOCK_INTERACTION_RANGE, 4.7), row(MASCARADO_NOITE_RUBRA, NeoForgeMod.SWIM_SPEED, 0.98),
				row(MASCARADO_NOITE_RUBRA, JUMP_STRENGTH, 0.44), row(POLICIAL, MOVEMENT_SPEED, 0.14), row(POLICIAL, JUMP_STRENGTH, 0.46),
				row(SHHH, ATTACK_SPEED, 4.04), row(SHHH, MOVEMENT_SPEED, 0.14), row(TMOSPHERIC_PRESSURE, ATTACK_DAMAGE, 41),
				row(TMOSPHERIC_PRESSURE, ATTACK_SPEED, 2), row(TRANSTORNADO, ATTACK_DAMAGE, 1.1), row(TRANSTORNADO, ATTACK_SPEED, 4.06),
				row(TRANSTORNADO, MOVEMENT_SPEED, 0.14), row(VICIO, ATTACK_DAMAGE, 0.86), row(VICIO, ATTACK_SPEED, 3.9),
				row(VICIO, MOVEMENT_SPEED, 0.02), new Row(STUM, 0, MOVEMENT_SPEED, 0));
		for (Row row : rows) {
			ServerLevel level = new ServerLevel();
			Player player = player(level);
			double base = player.getAttributeValue(row.attribute());
			// A 1-tick duration lets a single level tick end the effect, which is when the
			// modifier must be gone and the base value restored.
			player.addEffect(new MobEffectInstance(row.effect(), 1, row.amplifier()));
			assertEquals(row.value(), player.getAttributeValue(row.attribute()), 1e-9, row.effect().getId() + " → " + row.value());
			level.tick();
			assertFalse(player.hasEffect(row.effect()));
			assertEquals(base, player.getAttributeValue(row.attribute()), 1e-9, row.effect().getId() + " → " + row.value());
		}
	}

	@Test
	void milkAndTotemCureWhatEachEffectLists() {
		// Each cure must clear exactly its listed set. TIMERR and TRANSTORNADO are in both sets,
		// BLEEDING only under the totem as in BleedingMobEffect, and STUM only under milk as in
		// StumMobEffect.
		Map<EffectCure, Set<DeferredHolder<MobEffect, MobEffect>>> cured = Map.of(
				EffectCures.MILK, Set.of(COLOSSAL, LABIRINTO, MASCARADO_NOITE_RUBRA, POLICIAL, SHHH, STUM, TIMERR, TRANSTORNADO),
				EffectCures.PROTECTED_BY_TOTEM, Set.of(ESPIRAL, FRACTURE, VICIO, BLEEDING, TIMERR, TRANSTORNADO));
		cured.forEach((cure, effects) -> {
			Player player = player(new ServerLevel());
			// All fourteen effects are applied, a single cure is applied, and then each effect's
			// absence is compared with its membership in that cure's set.
			all.forEach(effect -> player.addEffect(new MobEffectInstance(effect, 200)));
			player.removeEffectsCuredBy(cure);
			for (DeferredHolder<MobEffect, MobEffect> effect : all)
				assertEquals(effects.contains(effect), !player.hasEffect(effect), cure + " " + effect.getId());
		});
	}

	@Test
	void startProceduresRunOnceOnTheServerOnly() {
		// Expected grants at start: for example LABIRINTO adds nausea and VICIO adds hunger,
		// matching their procedures here, while POLICIAL adds nothing.
		Map<DeferredHolder<MobEffect, MobEffect>, List<MobEffectInstance>> given = Map.of(
				COLOSSAL, List.of(new MobEffectInstance(MobEffects.CONDUIT_POWER, 60), new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, 1),
						new MobEffectInstance(MobEffects.HUNGER, 60)),
				LABIRINTO, List.of(new MobEffectInstance(MobEffects.CONFUSION, 60)),
				MASCARADO_NOITE_RUBRA, List.of(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 60)),
				SHHH, List.of(new MobEffectInstance(MobEffects.INVISIBILITY, 60)),
				TRANSTORNADO, List.of(new MobEffectInstance(MobEffects.CONFUSION, 60)),
				VICIO, List.of(new MobEffectInstance(MobEffects.HUNGER, 60)),
				POLICIAL, List.of());
		given.forEach((effect, expected) -> {
			ServerLevel level = new ServerLevel();
			Player player = player(level);
			player.addEffect(new MobEffectInstance(effect, 200));
			ticks(level, 10);
			// After 10 ticks each 60-tick grant reads 50, so it was given once at the start and
			// not renewed. The active count is the expected list plus the effect itself.
			assertEquals(expected.size() + 1, player.getActiveEffects().size(), effect.getId().toString());
			for (MobEffectInstance want : expected) {
				MobEffectInstance got = player.getEffect(want.getEffect());
				assertEquals(want.getAmplifier(), got.getAmplifier(), effect.getId().toString());
				assertEquals(50, got.getDuration(), effect.getId().toString());
			}
			// A player on a client level ends up with only the effect itself, because each start
			// procedure returns early on the client.
			Player client = new Player(new ClientLevel());
			client.addEffect(new MobEffectInstance(effect, 200));
			assertEquals(1, client.getActiveEffects().size(), effect.getId().toString());
		});
	}

	@Test
	void endingTranstornadoSlowsMascaradoPutsOnTheMaskOthersNothing() {
		// Transtornado's end gives slowness at amplifier 1 for 60 ticks by all three paths: direct
		// removal, a milk cure and expiry after one tick, matching
		// TranstornadoQuandoOEfeitoExpiraProcedure.
		for (int way = 0; way < 3; way++) {
			ServerLevel level = new ServerLevel();
			Player player = player(level);
			player.addEffect(new MobEffectInstance(TRANSTORNADO, 1));
			if (way == 0)
				player.removeEffect(TRANSTORNADO);
			else if (way == 1)
				player.removeEffectsCuredBy(EffectCures.MILK);
			else
				level.tick();
			assertFalse(player.hasEffect(TRANSTORNADO));
			MobEffectInstance slowness = player.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
			assertEquals(1, slowness.getAmplifier(), "way " + way);
			assertEquals(60, slowness.getDuration(), "way " + way);
		}
		for (DeferredHolder<MobEffect, MobEffect> effect : all) {
			if (effect == TRANSTORNADO)
				continue;
			ServerLevel level = new ServerLevel();
			// The removed player is never added to the level, so its effect ends only through
			// removeEffect; the expired player is added and its effect runs out on the tick.
			Player removed = new Player(level), expired = player(level);
			removed.addEffect(new MobEffectInstance(effect, 200));
			removed.removeEffect(effect);
			expired.addEffect(new MobEffectInstance(effect, 1));
			level.tick();
			assertFalse(removed.hasEffect(MobEffects.MOVEMENT_SLOWDOWN), effect.getId().toString());
			// Timerr's own last tick gives Slowness II
			assertEquals(effect == TIMERR, expired.hasEffect(MobEffects.MOVEMENT_SLOWDOWN), effect.getId().toString());
			// Only MASCARADO_NOITE_RUBRA puts the mask helmet on the head when it ends, and it
			// does so on both paths.
			for (Player ended : List.of(removed, expired))
				assertEquals(effect == MASCARADO_NOITE_RUBRA, ended.getItemBySlot(EquipmentSlot.HEAD).getItem() == ParanormalkillersModItems.MASCARA_DO_MUTILADOR_NOTURNO_HELMET.get(), effect.getId().toString());
		}
		Player none = player(new ServerLevel());
		// Removing an effect the player lacks returns false and triggers nothing, not even the
		// slowdown.
		assertFalse(none.removeEffect(TRANSTORNADO));
		assertTrue(none.getActiveEffects().isEmpty());
	}

	@Test
	void bleedingHurtsAmplifierPlusOneEverySecond() {
		ServerLevel level = new ServerLevel();
		Player player = player(level);
		player.addEffect(new MobEffectInstance(BLEEDING, 60, 1));
		level.tick();
		assertEquals(18, player.getHealth());
		ticks(level, 19);
		assertEquals(18, player.getHealth());
		level.tick();
		assertEquals(16, player.getHealth());
		ticks(level, 39);
		assertEquals(14, player.getHealth());
		assertFalse(player.hasEffect(BLEEDING));
		ticks(level, 20);
		assertEquals(14, player.getHealth());
	}
}
