/*
 * Declares the mod's entity types in a deferred register and wires up their mod-bus setup. Each
 * holder builds its type lazily when the registry fires, using the registry name as the type id.
 * The two subscribers then pass spawn-placement registration on to each entity class and supply
 * every type's attribute set.
 */
package net.mcreator.paranormalkillers.init;

import net.mcreator.paranormalkillers.entity.BlackHoleEntityEntity;
import net.mcreator.paranormalkillers.entity.VisualXEntityEntity;
import net.mcreator.paranormalkillers.entity.ZumbiDeSangueEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ParanormalkillersModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "paranormalkillers");
	public static final DeferredHolder<EntityType<?>, EntityType<VisualXEntityEntity>> VISUAL_X_ENTITY = register("visual_x_entity",
			EntityType.Builder.<VisualXEntityEntity>of(VisualXEntityEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<BlackHoleEntityEntity>> BLACK_HOLE_ENTITY = register("black_hole_entity",
			EntityType.Builder.<BlackHoleEntityEntity>of(BlackHoleEntityEntity::new, MobCategory.MONSTER).sized(1f, 1f));
	/**
	 * 0.6 by 1.95 blocks, the same hitbox as a vanilla zombie.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ZumbiDeSangueEntity>> ZUMBI_DE_SANGUE = register("zumbi_de_sangue",
			EntityType.Builder.<ZumbiDeSangueEntity>of(ZumbiDeSangueEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));

	/**
	 * Building inside the supplier delays EntityType.build until registration. The same
	 * registryname is used as both the register key and the build id, so the two cannot drift
	 * apart.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		VisualXEntityEntity.init(event);
		BlackHoleEntityEntity.init(event);
		ZumbiDeSangueEntity.init(event);
	}

	/**
	 * Every living type needs its attributes put here. Calling get() is valid because this event
	 * fires after registration.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(VISUAL_X_ENTITY.get(), VisualXEntityEntity.createAttributes().build());
		event.put(BLACK_HOLE_ENTITY.get(), BlackHoleEntityEntity.createAttributes().build());
		event.put(ZUMBI_DE_SANGUE.get(), ZumbiDeSangueEntity.createAttributes().build());
	}
}
