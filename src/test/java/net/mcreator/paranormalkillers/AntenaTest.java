/*
 * Exercises the Antena's four sneak-cycled modes and the black hole entity, each test in a fresh
 * server level with a player holding the Antena in the main hand. The player faces +z from x 0.5.
 * Helpers place zombies, blocks and payment stacks along that line, wait out the cooldown by
 * ticking the level, and read back the action bar, the stack's custom data and the tooltip. Each
 * mode test checks what is paid, who is affected and the exact cooldown, then repeats with the
 * labyrinth helmet worn to show the stronger variant.
 */
package net.mcreator.paranormalkillers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.paranormalkillers.entity.BlackHoleEntityEntity;
import net.mcreator.paranormalkillers.init.ParanormalkillersModEntities;
import net.mcreator.paranormalkillers.init.ParanormalkillersModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class AntenaTest {
	/**
	 * Resolved once after loading and shared by every test; the per-test fields below are rebuilt
	 * in setUp.
	 */
	private static Item antena;
	private ServerLevel level;
	private Player player;
	private ItemStack stack;

	@BeforeAll
	public static void load() {
		// The loader must run before the registry holder is read, otherwise get() has nothing to
		// return.
		FMLLoader.load(Dist.CLIENT);
		antena = ParanormalkillersModItems.ANTENA.get();
	}

	@BeforeEach
	public void setUp() {
		level = new ServerLevel();
		player = new Player(level);
		// Yaw 0 and pitch 0 point the player along +z, so every beam in these tests runs down x
		// 0.5 toward larger z.
		player.moveTo(0.5, 0, 0.5, 0, 0);
		level.addFreshEntity(player);
		stack = new ItemStack(antena);
		// The stack is the exact instance in the hand, so tag() and tooltip() see whatever the
		// Antena writes to it.
		player.setItemSlot(EquipmentSlot.MAINHAND, stack);
	}

	private void use() {
		antena.use(level, player, InteractionHand.MAIN_HAND);
	}

	/**
	 * Each sneaking use advances the mode by one. Sneak is released afterwards so that later use()
	 * calls cast instead of cycling.
	 */
	private void mode(int steps) {
		player.setShiftKeyDown(true);
		for (int i = 0; i < steps; i++)
			use();
		player.setShiftKeyDown(false);
	}

	/**
	 * Returns the stack given to the inventory; tests read its count to see whether the Antena
	 * paid with it.
	 */
	private ItemStack carry(Item item, int count) {
		ItemStack carried = new ItemStack(item, count);
		player.getInventory().add(carried);
		return carried;
	}

	private Zombie zombie(double x, double y, double z) {
		Zombie zombie = new Zombie(level);
		zombie.moveTo(x, y, z, 0, 0);
		level.addFreshEntity(zombie);
		return zombie;
	}

	private void block(int z, boolean glass) {
		// Puts a block at x 0, y 1 in column z, on the beam's path. Glass versus stone decides
		// whether an effect passes.
		level.setBlockAndUpdate(new BlockPos(0, 1, z), (glass ? Blocks.GLASS : Blocks.STONE).defaultBlockState());
	}

	private void helmet() {
		// Wearing this helmet is what switches each mode to its stronger variant in these tests.
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ParanormalkillersModItems.CAPACETE_LABIRINTICO_HELMET.get()));
	}

	/** Ticks the world until the Antena's cooldown ends and returns how many ticks that took. */
	private int cooldown() {
		// Returns 0 when no cooldown is active, which the tests use to show that a use started
		// none.
		int ticks = 0;
		for (; player.getCooldowns().isOnCooldown(antena); ticks++)
			level.tick();
		return ticks;
	}

	private String bar() {
		// Only the latest action-bar message is checked, so each assertion sees the result of the
		// last use.
		return player.actionBarMessages.get(player.actionBarMessages.size() - 1).getString();
	}

	private CompoundTag tag() {
		return stack.get(DataComponents.CUSTOM_DATA).copyTag();
	}

	private List<BlackHoleEntityEntity> holes() {
		// Searches a 100-block cube centred on the origin, large enough for every hole these tests
		// spawn.
		return level.getEntitiesOfClass(BlackHoleEntityEntity.class, new AABB(-50, -50, -50, 50, 50, 50));
	}

	private List<String> tooltip() {
		List<Component> lines = new ArrayList<>();
		// Collects hover text with an empty context and the normal flag. Each line is flattened to
		// a string with its formatting codes kept, so the assertions compare colour codes too.
		antena.appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
		return lines.stream().map(Component::getString).toList();
	}

	@Test
	public void sneakUseCyclesModesAndTooltipFollows() {
		assertTrue(tooltip().contains("§b§l[Modo 1: Rajada Caótica]"));
		CompoundTag marked = new CompoundTag();
		marked.putBoolean("MarkSet", true);
		// A pending mark is set first so that every switch can be shown to reset MarkSet.
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(marked));
		String[] names = { "§eModo 2: Labirinto Mental", "§0Modo 3: Consumir Momento", "§4Modo 4: Mapa Sanguíneo", "§bModo 1: Rajada Caótica" };
		String[] tips = { "§e§l[Modo 2: Labirinto Mental]", "§0§l[Modo 3: Consumir Momento]", "§4§l[Modo 4: Mapa Sanguíneo]", "§b§l[Modo 1: Rajada Caótica]" };
		for (int i = 0; i < 4; i++) {
			mode(1);
			assertEquals("§l[Antena] " + names[i], bar());
			// (i + 1) % 4 gives 1, 2, 3, 0 because MagicMode counts from zero and wraps after the
			// fourth mode.
			assertEquals((i + 1) % 4, tag().getInt("MagicMode"));
			assertFalse(tag().getBoolean("MarkSet"));
			assertTrue(tooltip().contains(tips[i]));
		}
	}

	@Test
	public void chaoticBlastHurtsAlongTheBeamThroughGlassUntilAWall() {
		carry(Items.REDSTONE, 2);
		// Zombies at z 3.5, 6.5 and 10.5. Glass at z 5 lies between the first two and stone at z 8
		// lies before the third.
		Zombie near = zombie(0.5, 0, 3.5), behindGlass = zombie(0.5, 0, 6.5), behindWall = zombie(0.5, 0, 10.5);
		block(5, true);
		block(8, false);
		use();
		// A plain blast takes 12 of 20 health from each zombie up to the stone and passes the
		// glass. The zombie behind stone stays at 20, nothing burns and the cooldown is 60 ticks.
		assertEquals(8, near.getHealth());
		assertEquals(8, behindGlass.getHealth());
		assertEquals(20, behindWall.getHealth());
		assertEquals(0, near.getRemainingFireTicks());
		assertEquals(60, cooldown());
		// With the helmet the blast deals 16 (20 to 4), sets 60 fire ticks and cools down in 40.
		// The second redstone pays for it.
		helmet();
		near.setHealth(20);
		use();
		assertEquals(4, near.getHealth());
		assertEquals(60, near.getRemainingFireTicks());
		assertEquals(40, cooldown());
	}

	@Test
	public void chaoticBlastPaysRedstoneThenCopperThenGunpowderAndRefusesWithout() {
		// Gunpowder is carried first and redstone last, yet redstone is spent first: the payment
		// order is redstone, copper, gunpowder, whatever the slot order.
		ItemStack gunpowder = carry(Items.GUNPOWDER, 1), copper = carry(Items.COPPER_INGOT, 1), redstone = carry(Items.REDSTONE, 1);
		use();
		assertEquals(List.of(0, 1, 1), List.of(redstone.getCount(), copper.getCount(), gunpowder.getCount()));
		use();
		assertEquals(List.of(0, 1), List.of(copper.getCount(), gunpowder.getCount()));
		// In instant-build (creative) mode the blast costs nothing, so the last gunpowder survives
		// until the next survival cast.
		player.getAbilities().instabuild = true;
		use();
		assertEquals(1, gunpowder.getCount());
		player.getAbilities().instabuild = false;
		use();
		assertEquals(0, gunpowder.getCount());
		// The cooldown is waited out so that the next refusal comes from the empty inventory, not
		// from the cooldown.
		cooldown();
		use();
		assertEquals("§cRequer Redstone, Cobre ou Pólvora!", bar());
		// A refused cast plays the dispenser-fail sound and starts no cooldown, so the player can
		// retry at once.
		assertEquals(SoundEvents.DISPENSER_FAIL, level.sounds.get(level.sounds.size() - 1));
		assertFalse(player.getCooldowns().isOnCooldown(antena));
	}

	@Test
	public void mentalMazeConfusesAndThrowsTheFirstEntityOnTheLine() {
		mode(1);
		ItemStack string = carry(Items.STRING, 1), glowstone = carry(Items.GLOWSTONE_DUST, 1), nugget = carry(Items.GOLD_NUGGET, 1);
		// The first zombie is at z 8.5 and the second at 12.5, directly behind it. The stone at z
		// 5 sits in front of both.
		Zombie first = zombie(0.5, 0, 8.5), second = zombie(0.5, 0, 12.5);
		block(5, false);
		// With the stone in place the cast still consumes the nugget but reaches no one.
		use();
		assertEquals(0, nugget.getCount());
		assertFalse(first.hasEffect(MobEffects.CONFUSION));
		level.setBlockAndUpdate(new BlockPos(0, 1, 5), Blocks.AIR.defaultBlockState());
		use();
		assertEquals(0, glowstone.getCount());
		assertEquals(140, first.getEffect(MobEffects.CONFUSION).getDuration());
		assertEquals(80, first.getEffect(MobEffects.BLINDNESS).getDuration());
		Vec3 thrown = first.getDeltaMovement();
		// The hit zombie gets 140 ticks of nausea and 80 of blindness. It is thrown with
		// horizontal speed 1.35 and vertical speed 0.45, while the zombie behind it gets neither.
		assertEquals(1.35, Math.hypot(thrown.x, thrown.z), 1e-9);
		assertEquals(0.45, thrown.y, 1e-9);
		assertFalse(second.hasEffect(MobEffects.CONFUSION));
		assertEquals(0, second.getDeltaMovement().length());
		use();
		assertEquals(0, string.getCount());
		use();
		// Once the string is spent nothing can pay, and the refusal names all three items.
		assertEquals("§cRequer Pepita, Glowstone ou Linha!", bar());
	}

	@Test
	public void consumeMomentMarksThenDetonates() {
		mode(2);
		ItemStack bone = carry(Items.BONE, 2), flesh = carry(Items.ROTTEN_FLESH, 1);
		// The player stands at z 3.5 facing the stone at z 6.
		player.moveTo(0.5, 0, 3.5, 0, 0);
		block(6, false);
		use();
		assertEquals(List.of(0, 2), List.of(flesh.getCount(), bone.getCount()));
		BlackHoleEntityEntity hole = holes().get(0);
		// The hole spawns at (0.5, 3.0, 6.5) while MarkX/Y/Z store the block coordinates 0, 2, 6.
		// Both the hole's UUID and MarkSet go into the stack's data.
		assertEquals(List.of(0.5, 3.0, 6.5), List.of(hole.getX(), hole.getY(), hole.getZ()));
		assertTrue(tag().getBoolean("MarkSet"));
		assertEquals(hole.getUUID(), tag().getUUID("MarkEntityUUID"));
		assertEquals(List.of(0, 2, 6), List.of(tag().getInt("MarkX"), tag().getInt("MarkY"), tag().getInt("MarkZ")));
		assertFalse(hole.getPersistentData().getBoolean("HelmetMode"));
		// Placing the mark costs only a 10-tick cooldown.
		assertEquals(10, cooldown());
		// The first zombie sits at offset (4, 0, 4) from the hole and the second at (0, 0, 6).
		Zombie inBox = zombie(4.5, 3, 10.5), outside = zombie(0.5, 3, 12.5);
		use();
		assertTrue(hole.isRemoved());
		assertEquals(2, bone.getCount());
		// Damage falls off with distance: 30 − 2 × distance. At √32 ≈ 5.66 blocks that is ≈ 18.69,
		// leaving ≈ 1.31 health. The player, ≈ 4.24 blocks away, and the zombie at offset (0, 0,
		// 6) lose nothing.
		assertEquals(20 - (30 - 2 * Math.sqrt(32)), inBox.getHealth(), 1e-3);
		assertEquals(20, player.getHealth());
		assertEquals(20, outside.getHealth());
		MobEffectInstance wither = inBox.getEffect(MobEffects.WITHER), slowness = inBox.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
		// The detonation also applies wither at amplifier 2 for 100 ticks and slowness at
		// amplifier 4 for 60. It pushes the zombie away along +x and +z, clears the mark and sets
		// a 120-tick cooldown.
		assertEquals(List.of(2, 100, 4, 60), List.of(wither.getAmplifier(), wither.getDuration(), slowness.getAmplifier(), slowness.getDuration()));
		assertTrue(inBox.getDeltaMovement().x > 0 && inBox.getDeltaMovement().z > 0);
		assertFalse(tag().getBoolean("MarkSet"));
		assertEquals(120, cooldown());
		helmet();
		// Pitch −90 aims straight up, so there is no block to mark. No hole appears, no mark is
		// stored and no cooldown starts.
		player.moveTo(0.5, 0, 3.5, 0, -90);
		use();
		assertTrue(holes().isEmpty());
		assertFalse(tag().getBoolean("MarkSet"));
		assertEquals(0, cooldown());
		player.moveTo(0.5, 0, 3.5, 0, 0);
		use();
		// With the helmet, a successful mark tags the new hole's persistent data with HelmetMode.
		assertTrue(holes().get(0).getPersistentData().getBoolean("HelmetMode"));
	}

	@Test
	public void bloodMapCostsHealthCountsAndMarks() {
		mode(3);
		use();
		assertEquals(16, player.getHealth());
		assertEquals("§cNenhum sinal de sangue próximo.", bar());
		// Zombies are 10, 25 and 40 blocks from the player. The first two fall inside the
		// detection range and the third does not.
		Zombie near = zombie(0.5, 0, 10.5), far = zombie(0.5, 0, 25.5), away = zombie(0.5, 0, 40.5);
		cooldown();
		use();
		assertEquals(12, player.getHealth());
		assertEquals("§42 Seres detectados pelo labirinto.", bar());
		assertFalse(near.hasEffect(MobEffects.GLOWING));
		helmet();
		cooldown();
		use();
		assertEquals(300, near.getEffect(MobEffects.GLOWING).getDuration());
		assertEquals(300, far.getEffect(MobEffects.GLOWING).getDuration());
		assertFalse(away.hasEffect(MobEffects.GLOWING));
		cooldown();
		use();
		// The third use left 8 health and this fourth one leaves 4.
		assertEquals(4, player.getHealth());
		cooldown();
		use();
		// At 4 health the cast is refused without taking health, so paying the 4-health cost needs
		// more than 4.
		assertEquals("§cVida insuficiente!", bar());
		assertEquals(4, player.getHealth());
	}

	@Test
	public void blackHolePullsNearbyEntitiesAndVanishesAfterAMinute() {
		BlackHoleEntityEntity hole = new BlackHoleEntityEntity(ParanormalkillersModEntities.BLACK_HOLE_ENTITY.get(), level);
		hole.setPos(0.5, 0, 0.5);
		level.addFreshEntity(hole);
		player.moveTo(0.5, 0, 3.5, 0, 0);
		player.getAbilities().instabuild = true;
		Player spectator = new Player(level);
		spectator.spectator = true;
		spectator.moveTo(0.5, 0, 5.5, 0, 0);
		level.addFreshEntity(spectator);
		// The zombies are 4, 10 and 20 blocks from the hole, and the player and spectator stand 3
		// and 5 blocks from it.
		Zombie near = zombie(0.5, 0, 4.5), mid = zombie(0.5, 0, 10.5), far = zombie(0.5, 0, 20.5);
		level.tick();
		// Without HelmetMode only the nearest zombie moves, with a pull of 0.03 toward the hole.
		assertEquals(-0.03, near.getDeltaMovement().z, 1e-6);
		assertEquals(0, mid.getDeltaMovement().length());
		hole.getPersistentData().putBoolean("HelmetMode", true);
		level.tick();
		// With HelmetMode the extra pull is 0.05 + 0.2 × (1 − d/15). At d = 4 that is ≈ 0.197,
		// added to the earlier 0.03. The zombie at 10 is now pulled, the one at 20 is still not,
		// and neither player moves.
		assertEquals(-0.03 - (0.05 + 0.2 * (1 - 4 / 15.0)), near.getDeltaMovement().z, 1e-6);
		assertTrue(mid.getDeltaMovement().z < 0);
		assertEquals(0, far.getDeltaMovement().length());
		assertEquals(0, player.getDeltaMovement().length() + spectator.getDeltaMovement().length());
		// Two ticks are already done, so this loop brings the total to 1198 and the next tick is
		// the 1199th. The hole survives that and is removed on the 1200th.
		for (int i = 2; i < 1199; i++)
			level.tick();
		assertFalse(hole.isRemoved());
		level.tick();
		assertTrue(hole.isRemoved());
	}
}
