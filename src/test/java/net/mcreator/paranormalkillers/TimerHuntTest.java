/*
 * Covers the TEMPORIZADOR hunt timer. Use starts a hunt only under the Mutilador Noturno mask. The
 * TIMERR effect then counts down, buffs the player and beeps, and the hunt ends either with a
 * reported kill or with a single failure message. Hunt state is split between the TIMERR effect
 * and the timer_sem_abate persistent flag, and the tests check that both are cleared together.
 * Time is driven through stub level ticks, and the action bar, chat, sounds and particles the
 * stubs record are read back.
 */
package net.mcreator.paranormalkillers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.paranormalkillers.init.ParanormalkillersModItems;
import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.mcreator.paranormalkillers.init.ParanormalkillersModParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TimerHuntTest {
	/**
	 * The failure message is compared verbatim, including its colour code.
	 */
	static final String FAILED = "§7A caçada falhou...";
	static Item timer;

	@BeforeAll
	static void load() {
		FMLLoader.load(Dist.CLIENT);
		timer = ParanormalkillersModItems.TEMPORIZADOR.get();
	}

	/**
	 * The mask goes on the head only when asked, so tests can compare a refused use with an
	 * accepted one.
	 */
	static Player player(ServerLevel level, boolean mask) {
		Player player = new Player(level);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(timer));
		if (mask)
			player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ParanormalkillersModItems.MASCARA_DO_MUTILADOR_NOTURNO_HELMET.get()));
		level.addFreshEntity(player);
		return player;
	}

	/**
	 * Returns a player whose hunt has already started at the current game time.
	 */
	static Player hunter(ServerLevel level) {
		Player player = player(level, true);
		timer.use(level, player, InteractionHand.MAIN_HAND);
		return player;
	}

	static void tick(ServerLevel level, int times) {
		for (int i = 0; i < times; i++)
			level.tick();
	}

	static List<String> texts(List<Component> messages) {
		return messages.stream().map(Component::getString).toList();
	}

	/**
	 * Returns the newest action-bar message, and fails if none has been sent.
	 */
	static String last(Player player) {
		return player.actionBarMessages.get(player.actionBarMessages.size() - 1).getString();
	}

	@Test
	void useStartsTheHuntOnlyUnderTheMask() {
		ServerLevel level = new ServerLevel();
		Player bare = player(level, false);
		// Without the mask, use fails, sends one warning and leaves no effect, cooldown or flag
		// behind.
		assertEquals(InteractionResult.FAIL, timer.use(level, bare, InteractionHand.MAIN_HAND).getResult());
		assertEquals(List.of("§cVocê precisa estar usando a máscara do Mutilador Noturno!"), texts(bare.actionBarMessages));
		assertFalse(bare.hasEffect(ParanormalkillersModMobEffects.TIMERR) || bare.getCooldowns().isOnCooldown(timer));
		assertFalse(bare.getPersistentData().getBoolean("timer_sem_abate"));

		Player masked = player(level, true);
		// With the mask, use consumes, sets TIMERR for 200 ticks and raises the flag.
		assertEquals(InteractionResult.CONSUME, timer.use(level, masked, InteractionHand.MAIN_HAND).getResult());
		assertEquals(200, masked.getEffect(ParanormalkillersModMobEffects.TIMERR).getDuration());
		assertTrue(masked.getPersistentData().getBoolean("timer_sem_abate"));
		assertEquals(List.of("§7Quanto tempo você irá durar?"), texts(masked.actionBarMessages));
		level.tick();
		// 399/400 after one tick matches a 400-tick cooldown, twice the hunt's length.
		assertEquals(399f / 400, masked.getCooldowns().getCooldownPercent(timer, 0), 1e-6);

		List<Component> tooltip = new ArrayList<>();
		timer.appendHoverText(new ItemStack(timer), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
		assertEquals(List.of("Use com a máscara do Mutilador Noturno: mate antes que o tempo acabe."), texts(tooltip));
	}

	@Test
	void carriedTimerBeepsEachSecondThenReportsTheFailureOnce() {
		ServerLevel level = new ServerLevel();
		Player player = hunter(level);
		List<Long> beeps = new ArrayList<>();
		// The hunt started at time 0. Sounds are cleared before each tick, so each check sees only
		// that tick's sounds.
		for (int i = 1; i <= 199; i++) {
			level.sounds.clear();
			level.tick();
			if (level.sounds.contains(SoundEvents.NOTE_BLOCK_HAT.value()))
				beeps.add(level.getGameTime());
			assertFalse(texts(player.actionBarMessages).contains(FAILED));
		}
		// Beeps fall on every 20th tick up to 180, and none falls on tick 200, when the hunt ends.
		assertEquals(List.of(20L, 40L, 60L, 80L, 100L, 120L, 140L, 160L, 180L), beeps);
		// Tick 200 ends the effect, clears the flag and sends the failure message.
		level.tick();
		assertFalse(player.hasEffect(ParanormalkillersModMobEffects.TIMERR));
		assertEquals(FAILED, last(player));
		assertFalse(player.getPersistentData().getBoolean("timer_sem_abate"));
		// Forty more ticks send no second failure message. Since sounds are no longer cleared, the
		// check also shows no beep at all from tick 199 on.
		tick(level, 40);
		assertEquals(1, texts(player.actionBarMessages).stream().filter(FAILED::equals).count());
		assertFalse(level.sounds.contains(SoundEvents.NOTE_BLOCK_HAT.value()));
	}

	@Test
	void timerrCountsDownEmpowersUnderTheMaskAndSlowsAtTheEnd() {
		ServerLevel level = new ServerLevel();
		Player player = hunter(level);
		// The countdown is shown on the action bar each tick, dropping from 10s to 9s between the
		// first two ticks.
		level.tick();
		assertEquals("§eContagem: §f10s", last(player));
		level.tick();
		assertEquals("§eContagem: §f9s", last(player));
		tick(level, 5);
		MobEffectInstance strength = player.getEffect(MobEffects.DAMAGE_BOOST), resistance = player.getEffect(MobEffects.DAMAGE_RESISTANCE);
		assertEquals(List.of(10, 2, 10, 0), List.of(strength.getDuration(), strength.getAmplifier(), resistance.getDuration(), resistance.getAmplifier()));
		assertTrue(level.particles.contains(ParanormalkillersModParticleTypes.RED_SMOKE.get()));
		assertFalse(player.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));

		// Without the mask the buffs are no longer refreshed: Strength just counts down to 9, and
		// no smoke is spawned.
		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		level.particles.clear();
		level.tick();
		assertEquals(9, player.getEffect(MobEffects.DAMAGE_BOOST).getDuration());
		assertTrue(level.particles.isEmpty());

		// That brings the total to 199 ticks with TIMERR still running. The 200th tick ends it and
		// applies Slowness II for 60 ticks.
		tick(level, 191);
		assertTrue(player.hasEffect(ParanormalkillersModMobEffects.TIMERR));
		assertFalse(player.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		level.tick();
		assertFalse(player.hasEffect(ParanormalkillersModMobEffects.TIMERR));
		MobEffectInstance slowness = player.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
		assertEquals(List.of(60, 1), List.of(slowness.getDuration(), slowness.getAmplifier()));
	}

	@Test
	void killDuringTheHuntReportsTheTimeAndEndsIt() {
		ServerLevel level = new ServerLevel();
		Player player = hunter(level);
		// 70 ticks is 3.5 seconds, reported as 3s, so the time is truncated to whole seconds.
		tick(level, 70);
		// A 20-point hit from the hunter kills a fresh zombie, which counts as a kill.
		new Zombie(level).hurt(level.damageSources().mobAttack(player), 20);
		assertEquals(List.of("§6Você durou §e3s §6...."), texts(player.chatMessages));
		// The kill clears both the effect and the flag, so no failure message follows.
		assertFalse(player.hasEffect(ParanormalkillersModMobEffects.TIMERR));
		assertFalse(player.getPersistentData().getBoolean("timer_sem_abate"));
		tick(level, 200);
		assertFalse(texts(player.actionBarMessages).contains(FAILED));

		// A later kill with no hunt running sends no further chat message.
		new Zombie(level).hurt(level.damageSources().mobAttack(player), 20);
		assertEquals(1, player.chatMessages.size());

		Player other = hunter(level);
		// Kills made by another mob or by magic damage do not end this hunter's hunt.
		new Zombie(level).hurt(level.damageSources().mobAttack(new Zombie(level)), 20);
		new Zombie(level).hurt(level.damageSources().magic(), 20);
		assertTrue(other.chatMessages.isEmpty());
		assertTrue(other.hasEffect(ParanormalkillersModMobEffects.TIMERR));
	}
}
