/*
 * Checks the client-side pieces the mod registers: the renderers for its three entity types, the
 * baked layer models, the blood zombie's animation states and how its three particles behave tick
 * by tick. One helper builds a renderer from the registered provider. The other creates a particle
 * at (0.5, 3, 0.5) with a chosen x and y speed, so each particle test starts three blocks above
 * the origin.
 */
package net.mcreator.paranormalkillers;

import static net.mcreator.paranormalkillers.init.ParanormalkillersModEntities.*;
import static net.mcreator.paranormalkillers.init.ParanormalkillersModParticleTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.paranormalkillers.client.model.ModelCapuzX;
import net.mcreator.paranormalkillers.client.model.ModelZB;
import net.mcreator.paranormalkillers.client.particle.BloodParticle;
import net.mcreator.paranormalkillers.client.particle.ParticulaDeEnergiaParticle;
import net.mcreator.paranormalkillers.client.particle.RedSmokeParticle;
import net.mcreator.paranormalkillers.client.renderer.BlackHoleEntityRenderer;
import net.mcreator.paranormalkillers.client.renderer.VisualXEntityRenderer;
import net.mcreator.paranormalkillers.client.renderer.ZumbiDeSangueRenderer;
import net.mcreator.paranormalkillers.entity.ZumbiDeSangueEntity;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientSideTest {
	@BeforeAll
	static void load() {
		FMLLoader.load(Dist.CLIENT);
	}

	static EntityRenderer<?> renderer(EntityType<?> type) {
		// Builds a renderer through the provider registered for the type, with the loaded layer
		// definitions as its context.
		return FMLLoader.entityRenderers.get(type).create(new EntityRendererProvider.Context(FMLLoader.layerDefinitions));
	}

	@SuppressWarnings("unchecked")
	static <P> P particle(DeferredHolder<ParticleType<?>, SimpleParticleType> type, ClientLevel level, double vx, double vy) {
		// The provider map holds wildcard types, hence the unchecked casts; the caller's variable
		// type decides which particle class comes back.
		ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) FMLLoader.particleProviders.get(type.get());
		return (P) provider.createParticle(type.get(), level, 0.5, 3, 0.5, vx, vy, 0);
	}

	@Test
	void renderersForTheThreeTypes() {
		VisualXEntityRenderer visual = (VisualXEntityRenderer) renderer(VISUAL_X_ENTITY.get());
		BlackHoleEntityRenderer hole = (BlackHoleEntityRenderer) renderer(BLACK_HOLE_ENTITY.get());
		ZumbiDeSangueRenderer zumbi = (ZumbiDeSangueRenderer) renderer(ZUMBI_DE_SANGUE.get());
		// The hole casts no shadow and the zombie's shadow radius is 0.5. The hole and the visual
		// entity both use the empty texture and the zombie uses texture.png.
		assertEquals(0f, hole.getShadowRadius());
		assertEquals(0.5f, zumbi.getShadowRadius());
		ResourceLocation empty = ResourceLocation.parse("paranormalkillers:textures/entities/empty.png");
		assertEquals(empty, hole.getTextureLocation(null));
		assertEquals(empty, visual.getTextureLocation(null));
		assertEquals(ResourceLocation.parse("paranormalkillers:textures/entities/texture.png"), zumbi.getTextureLocation(null));
		// Also checks that both PNGs exist on the classpath, so the texture locations above point
		// at real files.
		for (String png : List.of("empty", "texture"))
			assertNotNull(getClass().getResource("/assets/paranormalkillers/textures/entities/" + png + ".png"));
	}

	@Test
	void modelsBakeAndTheZumbiIsAnimated() {
		// All nine layers must bake with a bone child that has cubes. The ModelCapuzX bone has
		// exactly 15.
		assertEquals(9, FMLLoader.layerDefinitions.size());
		FMLLoader.layerDefinitions.forEach((layer, definition) -> assertFalse(definition.get().bakeRoot().getChild("bone").cubes.isEmpty(), layer.toString()));
		assertEquals(15, new ModelCapuzX<>(FMLLoader.layerDefinitions.get(ModelCapuzX.LAYER_LOCATION).get().bakeRoot()).bone.cubes.size());

		ModelZB<ZumbiDeSangueEntity> model = ((ZumbiDeSangueRenderer) renderer(ZUMBI_DE_SANGUE.get())).getModel();
		ZumbiDeSangueEntity zumbi = ZUMBI_DE_SANGUE.get().create(new ClientLevel());
		// These three calls plus one tick must leave the call, mordida and hit states running;
		// each later shows 10 ticks of accumulated time.
		zumbi.handleEntityEvent((byte) 10);
		zumbi.handleEntityEvent((byte) 4);
		zumbi.handleDamageEvent(zumbi.damageSources().magic());
		zumbi.tick();
		assertTrue(zumbi.idleAnimationState.isStarted());
		model.bone.xRot = 1;
		model.bone.y = 0;
		// setupAnim must overwrite the planted rotation and y with 0 and 24 before it animates. At
		// age 10 the three event states show 10 and idle shows 9; with zero limb swing, walk stays
		// at 0.
		model.setupAnim(zumbi, 0, 0, 10, 0, 0);
		assertEquals(0, model.bone.xRot);
		assertEquals(24, model.bone.y);
		for (var state : List.of(zumbi.callAnimationState, zumbi.mordidaAnimationState, zumbi.hitAnimationState))
			assertEquals(10, state.getAccumulatedTime());
		assertEquals(9, zumbi.idleAnimationState.getAccumulatedTime());
		assertEquals(0, zumbi.walkAnimationState.getAccumulatedTime());
	}

	@Test
	void bloodFallsSticksSqueaksAndFades() {
		ClientLevel level = new ClientLevel();
		// The stone at y 0 gives the falling blood a floor whose top is at y 1.
		level.setBlockAndUpdate(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState());
		BloodParticle blood = particle(BLOOD, level, 0, 0);
		float size = blood.getQuadSize();
		blood.tick();
		assertTrue(blood.y < 3);
		for (int i = 0; i < 20 && !blood.onGround; i++)
			blood.tick();
		double landed = blood.y;
		// The blood lands between y 1 and 2, grows to 1.5 times its spawn size and then stops
		// moving.
		assertTrue(landed > 1 && landed < 2);
		assertEquals(size * 1.5f, blood.getQuadSize());
		blood.tick();
		assertEquals(landed, blood.y);

		// A player stands on the landed blood, first still, then strafing with xxa = 1, then
		// stepping off to x 1.1. Across the three phases exactly two honey-block step sounds are
		// played.
		Player player = new Player(level);
		player.setPos(0.5, landed, 0.5);
		level.addFreshEntity(player);
		for (int i = 0; i < 12; i++)
			blood.tick();
		player.xxa = 1;
		for (int i = 0; i < 24; i++)
			blood.tick();
		player.setPos(1.1, landed, 0.5);
		for (int i = 0; i < 12; i++)
			blood.tick();
		assertEquals(List.of(SoundEvents.HONEY_BLOCK_STEP, SoundEvents.HONEY_BLOCK_STEP), level.sounds);

		// Alpha stays at 1 up to age 100, is 0.5 at 110 and 0 at 120. One more tick then removes
		// the particle.
		while (blood.age < 100)
			blood.tick();
		assertEquals(1f, blood.alpha);
		while (blood.age < 110)
			blood.tick();
		assertEquals(0.5f, blood.alpha);
		while (blood.age < 120)
			blood.tick();
		assertEquals(0f, blood.alpha);
		blood.tick();
		assertFalse(blood.isAlive());
	}

	@Test
	void energyIsFullBrightSlowsAndShrinks() {
		ParticulaDeEnergiaParticle energy = particle(PARTICULA_DE_ENERGIA, new ClientLevel(), 0, 1);
		// The light value stays fixed at 0xF000F0 whatever argument is passed.
		assertEquals(0xF000F0, energy.getLightColor(0));
		float size = energy.getQuadSize();
		energy.tick();
		energy.tick();
		// Each tick moves by the current speed and then multiplies it by 0.7. Starting at y 3 with
		// vy 1: 3 + 1 + 0.7 = 4.7 and 1 × 0.7 × 0.7 = 0.49.
		assertEquals(4.7, energy.y, 1e-9);
		assertEquals(0.49, energy.yd, 1e-9);
		while (energy.age < 12)
			energy.tick();
		assertEquals(size, energy.getQuadSize());
		while (energy.age < 15)
			energy.tick();
		// Full size lasts through age 12, is 5/9 of it at 15 and 0 at 18; one more tick ends the
		// particle.
		assertEquals(size * 5 / 9, energy.getQuadSize(), 1e-5);
		while (energy.age < 18)
			energy.tick();
		assertEquals(0, energy.getQuadSize(), 1e-6);
		energy.tick();
		assertFalse(energy.isAlive());
	}

	@Test
	void redSmokeDriftsUpSlowsAndFades() {
		RedSmokeParticle smoke = particle(RED_SMOKE, new ClientLevel(), 0.2, 0);
		// The sprite field holds the registered red_smoke location.
		assertEquals(ResourceLocation.parse("paranormalkillers:red_smoke"), smoke.sprite);
		double y = smoke.y;
		for (int i = 0; i < 10; i++) {
			double xd = smoke.xd;
			smoke.tick();
			// Over the first ten ticks the smoke always rises while its x speed shrinks each tick.
			assertTrue(smoke.y > y && smoke.xd < xd);
			y = smoke.y;
		}
		assertEquals(0.75f, smoke.alpha, 1e-6);
		while (smoke.age < 40)
			smoke.tick();
		// Alpha is 0.75 after 10 ticks and 0 at age 40; the tick after that removes the particle.
		assertEquals(0f, smoke.alpha);
		smoke.tick();
		assertFalse(smoke.isAlive());
	}
}
