/*
 * Exercises the PUNHAL_X_DAGGER item and the VisualXEntityEntity trap it places, on stub server
 * levels that each test builds fresh. Helpers spawn a player holding the dagger, zombies and owned
 * traps, then read positions, action-bar text and cooldowns back for the asserts. The item is
 * driven through hurtEnemy, use and appendHoverText. The trap is driven through level ticks, hurt
 * calls and a save/load round trip. The static dagger is resolved once in load, so every test
 * depends on FMLLoader having registered the mod's items first.
 */
package net.mcreator.paranormalkillers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.mcreator.paranormalkillers.entity.VisualXEntityEntity;
import net.mcreator.paranormalkillers.init.ParanormalkillersModItems;
import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PunhalXTest {
	/**
	 * Shared by all tests and only valid after load has run, since the registry entry is resolved
	 * there.
	 */
	static Item punhal;

	@BeforeAll
	static void load() {
		// Loading comes first so the registry entries read below are already registered.
		FMLLoader.load(Dist.CLIENT);
		punhal = ParanormalkillersModItems.PUNHAL_X_DAGGER.get();
	}

	/**
	 * The player stands in the middle of the origin cell at y 64 with yaw 0, so it faces +z. Pitch
	 * 90 looks straight down and 0 looks level. The dagger always goes in the main hand, and head
	 * may be ItemStack.EMPTY for a bare head.
	 */
	static Player player(ServerLevel level, float pitch, ItemStack head) {
		Player player = new Player(level);
		player.moveTo(0.5, 64, 0.5, 0, pitch);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(punhal));
		player.setItemSlot(EquipmentSlot.HEAD, head);
		level.addFreshEntity(player);
		return player;
	}

	static Zombie zombie(ServerLevel level, double x, double z) {
		Zombie zombie = new Zombie(level);
		zombie.moveTo(x, 64, z, 0, 0);
		level.addFreshEntity(zombie);
		return zombie;
	}

	/**
	 * Any trap within 50 blocks horizontally and between y 0 and 128 counts. Tests index the list
	 * in the order the level returns it.
	 */
	static List<VisualXEntityEntity> traps(ServerLevel level) {
		return level.getEntitiesOfClass(VisualXEntityEntity.class, new AABB(-50, 0, -50, 50, 128, 50));
	}

	/**
	 * Spawns a trap at the origin with its owner already set, so the owner is known before the
	 * trap's first tick.
	 */
	static VisualXEntityEntity trap(ServerLevel level, Player owner) {
		VisualXEntityEntity trap = new VisualXEntityEntity(level);
		trap.moveTo(0, 64, 0, 0, 0);
		trap.setOwner(owner);
		level.addFreshEntity(trap);
		return trap;
	}

	/**
	 * Compares all three coordinates in one assert with a 1e-6 tolerance, so rounding from offsets
	 * such as eye height does not fail it.
	 */
	static void assertAt(VisualXEntityEntity trap, double x, double y, double z) {
		assertArrayEquals(new double[] { x, y, z }, new double[] { trap.getX(), trap.getY(), trap.getZ() }, 1e-6);
	}

	/**
	 * Returns the action-bar messages as plain strings, in the order they were sent.
	 */
	static List<String> bar(Player player) {
		return player.actionBarMessages.stream().map(Component::getString).toList();
	}

	@Test
	void hitsOnMarkedTargetsDealTwelveMore() {
		ServerLevel level = new ServerLevel();
		Player player = player(level, 0, ItemStack.EMPTY);
		Zombie plain = zombie(level, 2, 0), glowing = zombie(level, 3, 0), stunned = zombie(level, 4, 0);
		glowing.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100));
		stunned.addEffect(new MobEffectInstance(ParanormalkillersModMobEffects.STUM, 100));
		// Each zombie first takes a 4-point hit, then hurtEnemy adds the dagger's bonus only to
		// targets marked by GLOWING or STUM.
		for (Zombie target : List.of(plain, glowing, stunned)) {
			target.hurt(level.damageSources().mobAttack(player), 4);
			punhal.hurtEnemy(player.getItemInHand(InteractionHand.MAIN_HAND), target, player);
		}
		// From 20 health, the plain zombie ends at 16 after the 4-point hit alone, while the
		// marked ones end at 20 - 4 - 12 = 4.
		assertEquals(List.of(16f, 4f, 4f), List.of(plain.getHealth(), glowing.getHealth(), stunned.getHealth()));
		// The bonus damage is credited to the player, so the stunned zombie records them as its
		// last attacker.
		assertSame(player, stunned.getLastHurtByMob());
		List<Component> tooltip = new ArrayList<>();
		// For a plain stack and the NORMAL flag, the tooltip gains exactly these two lines in this
		// order.
		punhal.appendHoverText(new ItemStack(punhal), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
		assertEquals(List.of("Marca do X: Revela a verdadeira face do medo.", "Dano Crítico: Causa dano massivo em alvos marcados."),
				tooltip.stream().map(Component::getString).toList());
	}

	@Test
	void usePlacesOneTrapAtTheAimedBlockOrTheRaysEnd() {
		ServerLevel level = new ServerLevel();
		// The stone's top face sits at y 64, right under the player's feet, so a pitch-90 look
		// hits it.
		level.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState());
		// Not sneaking: the Jae Yoon helmet changes nothing.
		Player player = player(level, 90, new ItemStack(ParanormalkillersModItems.JAE_YOON_HELMET.get()));
		punhal.use(level, player, InteractionHand.MAIN_HAND);
		VisualXEntityEntity trap = traps(level).get(0);
		// The trap lands centred on the hit block's top face, raised 0.05 above it.
		assertAt(trap, 0.5, 64.05, 0.5);
		assertSame(player, trap.getOwner());
		level.tick();
		// 0.99 left after one tick matches a 100-tick cooldown (99/100).
		assertEquals(0.99f, player.getCooldowns().getCooldownPercent(punhal, 0), 1e-6);

		// With nothing to hit, the trap goes to the end of a 3-block ray from the eyes: 0.5 + 3 =
		// 3.5 on z, and 64 + 1.62 eye height = 65.62 on y.
		ServerLevel air = new ServerLevel();
		punhal.use(air, player(air, 0, ItemStack.EMPTY), InteractionHand.MAIN_HAND);
		assertAt(traps(air).get(0), 0.5, 65.62, 3.5);
	}

	@Test
	void sneakUseWithTheJaeYoonHelmetRevealsAllAround() {
		ServerLevel level = new ServerLevel();
		Player player = player(level, 0, new ItemStack(ParanormalkillersModItems.JAE_YOON_HELMET.get()));
		player.setShiftKeyDown(true);
		// Measured from the player at (0.5, 0.5), near is 5 away, edge exactly 10 and far about
		// 14.5. The reveal radius therefore includes 10 and excludes 14.5.
		Zombie near = zombie(level, 5, 0), edge = zombie(level, 0.5, 10.5), far = zombie(level, 15, 0);
		punhal.use(level, player, InteractionHand.MAIN_HAND);
		// Revealed mobs glow for 600 ticks, and the user does not glow.
		assertEquals(600, near.getEffect(MobEffects.GLOWING).getDuration());
		assertTrue(edge.hasEffect(MobEffects.GLOWING));
		assertFalse(far.hasEffect(MobEffects.GLOWING) || player.hasEffect(MobEffects.GLOWING));
		// Two traps match the two revealed zombies, and the first sits one block above the near
		// zombie's feet.
		List<VisualXEntityEntity> traps = traps(level);
		assertEquals(2, traps.size());
		assertAt(traps.get(0), 5, 65, 0);
		assertSame(player, traps.get(1).getOwner());
		assertEquals(List.of("Alvos revelados..."), bar(player).subList(0, 1));
		level.tick();
		// 599/600 after one tick means the sneak reveal sets a 600-tick cooldown, six times that
		// of plain placement.
		assertEquals(599f / 600, player.getCooldowns().getCooldownPercent(punhal, 0), 1e-6);

		// Sneaking with the other mask or with no helmet skips the reveal and falls back to the
		// single ray-end trap at z 3.5.
		for (ItemStack head : List.of(new ItemStack(ParanormalkillersModItems.MASCARA_DO_MUTILADOR_NOTURNO_HELMET.get()), ItemStack.EMPTY)) {
			ServerLevel other = new ServerLevel();
			Player sneaking = player(other, 0, head);
			sneaking.setShiftKeyDown(true);
			Zombie zombie = zombie(other, 5, 0);
			punhal.use(other, sneaking, InteractionHand.MAIN_HAND);
			assertFalse(zombie.hasEffect(MobEffects.GLOWING));
			assertEquals(3.5, traps(other).get(0).getZ());
			assertEquals(1, traps(other).size());
		}
	}

	@Test
	void trapBurstsOnceWhenTouchedOrHitAndExpires() {
		// The first bursts run without the spell mod loaded, so the owner's mana stays at 0
		// through them.
		assertFalse(ModList.get().isLoaded("irons_spellbooks"));
		ServerLevel level = new ServerLevel();
		Player owner = player(level, 0, ItemStack.EMPTY);
		owner.moveTo(0, 64, 0, 0, 0);
		// Toucher is 0.9 from the trap, near 1.9 and away 4, and the owner stands on the trap
		// itself.
		Zombie toucher = zombie(level, 0.9, 0), near = zombie(level, -1.9, 0), away = zombie(level, 4, 0);
		VisualXEntityEntity trap = trap(level, owner);
		// One tick is enough for contact to set off the trap and remove it.
		level.tick();
		assertTrue(trap.isRemoved());
		// A touch burst stuns for 100 ticks and reaches near at 1.9 but not away at 4 or the
		// owner. It deals no damage.
		assertEquals(100, toucher.getEffect(ParanormalkillersModMobEffects.STUM).getDuration());
		assertTrue(near.hasEffect(ParanormalkillersModMobEffects.STUM));
		assertFalse(away.hasEffect(ParanormalkillersModMobEffects.STUM) || owner.hasEffect(ParanormalkillersModMobEffects.STUM));
		assertEquals(20, toucher.getHealth());
		assertEquals(List.of("A Armadilha de Conhecimento marcou alguém!"), bar(owner));

		// Clearing the messages lets the next assert see only what the second trap sends.
		owner.actionBarMessages.clear();
		trap = trap(level, owner);
		// The first 5-point hit reports false. Over both hits the trap drops to 10 health and
		// toucher loses 8 only once, so a hit burst fires once, damages within its radius and
		// credits the owner.
		assertFalse(trap.hurt(level.damageSources().mobAttack(away), 5));
		trap.hurt(level.damageSources().mobAttack(away), 5);
		assertEquals(10, trap.getHealth());
		assertEquals(12, toucher.getHealth());
		assertSame(owner, toucher.getLastHurtByMob());
		// Neither the owner nor away at 4 blocks takes burst damage.
		assertEquals(List.of(20f, 20f), List.of(owner.getHealth(), away.getHealth()));
		assertEquals(List.of("A Armadilha de Conhecimento explodiu!"), bar(owner));
		assertEquals(0, MagicData.getPlayerMagicData(owner).getMana());
		// With the spell mod reported as loaded, a tick-triggered burst leaves the owner at 100
		// mana.
		ModList.get().add("irons_spellbooks");
		trap = trap(level, owner);
		level.tick();
		assertTrue(trap.isRemoved());
		assertEquals(100, MagicData.getPlayerMagicData(owner).getMana());

		// On a fresh level where only the owner is near, the trap survives 6000 ticks and is
		// removed on the 6001st.
		ServerLevel quiet = new ServerLevel();
		trap = trap(quiet, player(quiet, 0, ItemStack.EMPTY));
		for (int i = 0; i < 6000; i++)
			quiet.tick();
		assertFalse(trap.isRemoved());
		quiet.tick();
		assertTrue(trap.isRemoved());
	}

	@Test
	void reloadedTrapStillSparesItsOwner() {
		ServerLevel level = new ServerLevel();
		Player owner = player(level, 0, ItemStack.EMPTY);
		owner.moveTo(0, 64, 0, 0, 0);
		// The trap is saved from a different level, so only what saveWithoutId writes can carry
		// the owner across.
		CompoundTag saved = trap(new ServerLevel(), owner).saveWithoutId(new CompoundTag());
		VisualXEntityEntity trap = new VisualXEntityEntity(level);
		trap.moveTo(0, 64, 0, 0, 0);
		// Owner data is loaded before the trap joins the level and ticks.
		trap.load(saved);
		level.addFreshEntity(trap);
		level.tick();
		// The owner stands on the reloaded trap, yet it neither bursts nor stuns them, and
		// getOwner resolves to the same player in the new level.
		assertFalse(trap.isRemoved() || owner.hasEffect(ParanormalkillersModMobEffects.STUM));
		assertSame(owner, trap.getOwner());
	}
}
