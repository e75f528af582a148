/*
 * Covers the ritual items, the lodo flask, the Verme Suc chestplate and ZumbiDeSangueEntity on
 * stub client and server levels. Helpers put a caster at the origin facing +z with an item in
 * hand, line targets up along z, spawn the blood zombie through its registered entity type and
 * fire the held item's use. Each test builds its own level, so state does not carry between tests.
 * The client-level cases check that the ritual does nothing there and that the zombie's walk and
 * idle animations follow its movement.
 */
package net.mcreator.paranormalkillers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.paranormalkillers.entity.ZumbiDeSangueEntity;
import net.mcreator.paranormalkillers.init.ParanormalkillersModEntities;
import net.mcreator.paranormalkillers.init.ParanormalkillersModItems;
import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class RitualsAndZumbiTest {
	@BeforeAll
	public static void load() {
		FMLLoader.load(Dist.CLIENT);
	}

	/**
	 * The caster stands at the origin with yaw 0, so forward-aimed rituals travel along +z toward
	 * the targets placed by at.
	 */
	private static Player caster(Level level, ItemStack ritual) {
		Player player = new Player(level);
		player.moveTo(0, 0, 0, 0, 0);
		player.setItemSlot(EquipmentSlot.MAINHAND, ritual);
		level.addFreshEntity(player);
		return player;
	}

	/**
	 * x and y stay at 0, so every target lies on the caster's line of sight at distance z.
	 */
	private static <T extends LivingEntity> T at(Level level, T entity, double z) {
		entity.moveTo(0, 0, z, 0, 0);
		level.addFreshEntity(entity);
		return entity;
	}

	/**
	 * The zombie is created through the registered ZUMBI_DE_SANGUE type rather than a constructor,
	 * so the registration itself is exercised.
	 */
	private static ZumbiDeSangueEntity zumbi(Level level, double x, double z) {
		ZumbiDeSangueEntity zumbi = ParanormalkillersModEntities.ZUMBI_DE_SANGUE.get().create(level);
		zumbi.moveTo(x, 0, z, 0, 0);
		level.addFreshEntity(zumbi);
		return zumbi;
	}

	/**
	 * Uses whatever the caster holds on the caster's own level, so one helper serves both server
	 * and client levels.
	 */
	private static void cast(Player player) {
		player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
	}

	@Test
	public void descarnarHurtsBleedsAndTurnsTheFirstZombie() {
		ServerLevel level = new ServerLevel();
		Player player = caster(level, new ItemStack(ParanormalkillersModItems.RITUAL_DESCARNAR.get()));
		Zombie zombie = at(level, new Zombie(level), 3);
		// The rotation is set so the test can check that the replacement copies it.
		zombie.moveTo(0, 0, 3, 90, 10);
		Zombie behind = at(level, new Zombie(level), 6);
		cast(player);
		// Casting costs a non-creative caster 10 of their 20 health.
		assertEquals(10, player.getHealth());
		// The first zombie in line is killed, carries BLEEDING at amplifier 1 for 200 ticks, and
		// is removed.
		assertEquals(0, zombie.getHealth());
		MobEffectInstance bleeding = zombie.getEffect(ParanormalkillersModMobEffects.BLEEDING);
		assertEquals(1, bleeding.getAmplifier());
		assertEquals(200, bleeding.getDuration());
		assertTrue(zombie.isRemoved());
		// Exactly one blood zombie appears around z 3, with the dead zombie's position and its
		// 90/10 rotation.
		List<ZumbiDeSangueEntity> turned = level.getEntitiesOfClass(ZumbiDeSangueEntity.class, new AABB(-1, 0, 2, 1, 2, 4));
		assertEquals(1, turned.size());
		ZumbiDeSangueEntity zumbi = turned.get(0);
		assertEquals(List.of(0.0, 0.0, 3.0, 90f, 10f), List.of(zumbi.getX(), zumbi.getY(), zumbi.getZ(), zumbi.getYRot(), zumbi.getXRot()));
		// Only the first target is hit, and the zombie at 6 keeps full health.
		assertEquals(20, behind.getHealth());
	}

	@Test
	public void descarnarCreativeImmuneAndClientBranches() {
		ServerLevel level = new ServerLevel();
		Player creative = caster(level, new ItemStack(ParanormalkillersModItems.RITUAL_DESCARNAR.get()));
		// Creative mode skips the health cost.
		creative.getAbilities().instabuild = true;
		WitherBoss wither = at(level, new WitherBoss(EntityType.WITHER, level), 3);
		Zombie behind = at(level, new Zombie(level), 6);
		cast(creative);
		assertEquals(20, creative.getHealth());
		// A wither is neither hurt nor bled, and it still stops the ritual from reaching the
		// zombie behind it.
		assertEquals(20, wither.getHealth());
		assertFalse(wither.hasEffect(ParanormalkillersModMobEffects.BLEEDING));
		assertEquals(20, behind.getHealth());

		// With the wither gone, a blood zombie in front is spared the same way and also shields
		// the zombie behind.
		wither.discard();
		ZumbiDeSangueEntity zumbi = zumbi(level, 0, 3);
		cast(creative);
		assertEquals(30, zumbi.getHealth());
		assertFalse(zumbi.hasEffect(ParanormalkillersModMobEffects.BLEEDING));
		assertEquals(20, behind.getHealth());

		// On a client level the ritual changes nothing: there is no cost, no bleeding and no
		// conversion.
		ClientLevel client = new ClientLevel();
		Player player = caster(client, new ItemStack(ParanormalkillersModItems.RITUAL_DESCARNAR.get()));
		Zombie zombie = at(client, new Zombie(client), 3);
		cast(player);
		assertEquals(20, player.getHealth());
		assertFalse(zombie.hasEffect(ParanormalkillersModMobEffects.BLEEDING));
		assertFalse(zombie.isRemoved());
	}

	@Test
	public void envelhecimentoGivesEspiralOnlyWithinReach() {
		ServerLevel level = new ServerLevel();
		Player player = caster(level, new ItemStack(ParanormalkillersModItems.RITUAL_ENVELHECIMENTO_LOCALIZADO.get()));
		Zombie far = at(level, new Zombie(level), 6);
		// A target at 6 blocks is out of reach while one at 4 is inside, so the reach lies between
		// those distances.
		cast(player);
		assertTrue(far.getActiveEffects().isEmpty());
		Zombie near = at(level, new Zombie(level), 4);
		cast(player);
		MobEffectInstance espiral = near.getEffect(ParanormalkillersModMobEffects.ESPIRAL);
		// ESPIRAL is applied at amplifier 3 for 200 ticks, and only to the target, not the caster.
		assertEquals(3, espiral.getAmplifier());
		assertEquals(200, espiral.getDuration());
		assertTrue(far.getActiveEffects().isEmpty());
		assertTrue(player.getActiveEffects().isEmpty());
	}

	@Test
	public void lodoCuresBleedingAndFractureAndHeals() {
		ServerLevel level = new ServerLevel();
		Player player = caster(level, new ItemStack(ParanormalkillersModItems.PEQUENO_FRACO_DE_LODO.get()));
		player.addEffect(new MobEffectInstance(ParanormalkillersModMobEffects.BLEEDING, 200));
		player.addEffect(new MobEffectInstance(ParanormalkillersModMobEffects.FRACTURE, 200));
		ItemStack flask = player.getItemInHand(InteractionHand.MAIN_HAND);
		// finishUsingItem is called directly, skipping the use-duration wait.
		flask.getItem().finishUsingItem(flask, level, player);
		// Drinking removes BLEEDING and FRACTURE, then adds ESPIRAL and REGENERATION at amplifier
		// 1 for 200 ticks, plus HEAL.
		assertFalse(player.hasEffect(ParanormalkillersModMobEffects.BLEEDING));
		assertFalse(player.hasEffect(ParanormalkillersModMobEffects.FRACTURE));
		for (MobEffectInstance effect : List.of(player.getEffect(ParanormalkillersModMobEffects.ESPIRAL), player.getEffect(MobEffects.REGENERATION))) {
			assertEquals(1, effect.getAmplifier());
			assertEquals(200, effect.getDuration());
		}
		assertTrue(player.hasEffect(MobEffects.HEAL));
	}

	@Test
	public void vermeSucClearsHungerAndNauseaOnlyOnItsWearer() {
		ServerLevel level = new ServerLevel();
		// Both players get the same debuffs, so the one without the chestplate acts as the
		// control.
		Player wearer = caster(level, ItemStack.EMPTY), other = caster(level, ItemStack.EMPTY);
		wearer.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ParanormalkillersModItems.VERME_SUC_CHESTPLATE.get()));
		for (Player player : List.of(wearer, other)) {
			player.addEffect(new MobEffectInstance(MobEffects.HUNGER, 100));
			player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 100));
		}
		// One tick is enough for the worn chestplate to clear HUNGER and CONFUSION.
		level.tick();
		assertFalse(wearer.hasEffect(MobEffects.HUNGER) || wearer.hasEffect(MobEffects.CONFUSION));
		assertTrue(other.hasEffect(MobEffects.HUNGER) && other.hasEffect(MobEffects.CONFUSION));
	}

	@Test
	public void zumbiHurtCallsIdleSquadOnly() {
		ServerLevel level = new ServerLevel();
		Player attacker = caster(level, ItemStack.EMPTY), someone = caster(level, ItemStack.EMPTY);
		// From the caller at the origin, busy is about 7.1 away, idle about 14.1 and far 20. The
		// recruit radius therefore covers 14.1 but not 20.
		ZumbiDeSangueEntity caller = zumbi(level, 0, 0), idle = zumbi(level, 10, 10), busy = zumbi(level, -5, 5), far = zumbi(level, 20, 0);
		busy.setTarget(someone);
		caller.hurt(level.damageSources().mobAttack(attacker), 4);
		// A 4-point hit takes the blood zombie from 30 to 26 and starts both its call and hit
		// animations.
		assertEquals(26, caller.getHealth());
		assertTrue(caller.callAnimationState.isStarted());
		assertTrue(caller.hitAnimationState.isStarted());
		// Only zombies without a target join against the attacker: busy keeps its target and far
		// stays without one.
		assertSame(attacker, idle.getTarget());
		assertSame(someone, busy.getTarget());
		assertNull(far.getTarget());
	}

	@Test
	public void zumbiBiteAnimationsAndSpawnEgg() {
		ServerLevel level = new ServerLevel();
		Player player = caster(level, ItemStack.EMPTY);
		ZumbiDeSangueEntity zumbi = zumbi(level, 0, 1);
		// A bite starts the mordida animation and takes 5 of the player's 20 health.
		zumbi.doHurtTarget(player);
		assertTrue(zumbi.mordidaAnimationState.isStarted());
		assertEquals(15, player.getHealth());

		ItemStack egg = new ItemStack(ParanormalkillersModItems.ZUMBI_DE_SANGUE_SPAWN_EGG.get());
		// The spawn egg's entity type creates a blood zombie.
		assertInstanceOf(ZumbiDeSangueEntity.class, ((DeferredSpawnEggItem) egg.getItem()).getType(egg).create(level));

		ClientLevel client = new ClientLevel();
		ZumbiDeSangueEntity shown = zumbi(client, 0, 0);
		// On a client tick, horizontal speed starts the walk animation and stops idle, and zero
		// speed reverses both.
		shown.setDeltaMovement(0.1, 0, 0);
		shown.tick();
		assertTrue(shown.walkAnimationState.isStarted() && !shown.idleAnimationState.isStarted());
		shown.setDeltaMovement(0, 0, 0);
		shown.tick();
		assertTrue(!shown.walkAnimationState.isStarted() && shown.idleAnimationState.isStarted());
	}
}
