/*
 * Loads the mod once and checks what it registered: how many entries it owns in each registry, the
 * max health of its three entity types and the client hooks the loader recorded. It also checks
 * its creative tab and the vanilla tabs it adds items to.
 */
package net.mcreator.paranormalkillers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.paranormalkillers.init.ParanormalkillersModEntities;
import net.mcreator.paranormalkillers.init.ParanormalkillersModItems;
import net.mcreator.paranormalkillers.init.ParanormalkillersModTabs;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
	@BeforeAll
	static void load() {
		FMLLoader.load(Dist.CLIENT);
	}

	static long count(Registry<?> registry) {
		// Counts only ids in the paranormalkillers namespace, so vanilla entries never change the
		// totals.
		return registry.entries().keySet().stream().filter(id -> id.getNamespace().equals("paranormalkillers")).count();
	}

	static List<Item> items(ResourceLocation tab) {
		// Looks a tab up by id and maps its displayed stacks to items, keeping display order so
		// positions can be asserted.
		return BuiltInRegistries.CREATIVE_MODE_TAB.get(tab).getDisplayItems().stream().map(ItemStack::getItem).toList();
	}

	@Test
	void loadingRegistersWhatTheModDeclares() {
		assertEquals(28, count(BuiltInRegistries.ITEM));
		assertEquals(14, count(BuiltInRegistries.MOB_EFFECT));
		assertEquals(3, count(BuiltInRegistries.ENTITY_TYPE));
		assertEquals(3, count(BuiltInRegistries.PARTICLE_TYPE));
		assertEquals(2, count(BuiltInRegistries.SOUND_EVENT));
		assertEquals(1, count(BuiltInRegistries.CREATIVE_MODE_TAB));
		ServerLevel level = new ServerLevel();
		// The max health of each created entity is 30 for ZUMBI_DE_SANGUE, 100 for
		// BLACK_HOLE_ENTITY and 10 for VISUAL_X_ENTITY.
		assertEquals(30, ParanormalkillersModEntities.ZUMBI_DE_SANGUE.get().create(level).getMaxHealth());
		assertEquals(100, ParanormalkillersModEntities.BLACK_HOLE_ENTITY.get().create(level).getMaxHealth());
		assertEquals(10, ParanormalkillersModEntities.VISUAL_X_ENTITY.get().create(level).getMaxHealth());
		// One renderer per entity type, nine layer definitions and one particle provider per
		// particle type.
		assertEquals(3, FMLLoader.entityRenderers.size());
		assertEquals(9, FMLLoader.layerDefinitions.size());
		assertEquals(3, FMLLoader.particleProviders.size());
	}

	@Test
	void creativeTabsListTheModsItems() {
		CreativeModeTab tab = ParanormalkillersModTabs.PARANORMAL.get();
		assertEquals("Paranormal", tab.getDisplayName().getString());
		assertEquals(ParanormalkillersModItems.MENUCRIATIVO.get(), tab.getIconItem().getItem());
		List<Item> listed = items(ResourceLocation.fromNamespaceAndPath("paranormalkillers", "paranormal"));
		// The tab lists 25 items in a fixed order, with the mask helmet first, TEMPORIZADOR fourth
		// and the spawn egg last.
		assertEquals(25, listed.size());
		assertEquals(ParanormalkillersModItems.MASCARA_DO_MUTILADOR_NOTURNO_HELMET.get(), listed.get(0));
		assertEquals(ParanormalkillersModItems.TEMPORIZADOR.get(), listed.get(3));
		assertEquals(ParanormalkillersModItems.ZUMBI_DE_SANGUE_SPAWN_EGG.get(), listed.get(24));
		// In these vanilla tabs the food tab holds exactly PACOCA and the spawn-egg tab exactly
		// this mod's egg.
		assertEquals(List.of(ParanormalkillersModItems.PACOCA.get()), items(CreativeModeTabs.FOOD_AND_DRINKS.location()));
		// The FOOD component confirms that the food properties set in PacocaItem reach a new
		// stack.
		assertNotNull(new ItemStack(ParanormalkillersModItems.PACOCA.get()).get(DataComponents.FOOD));
		assertEquals(List.of(ParanormalkillersModItems.ZUMBI_DE_SANGUE_SPAWN_EGG.get()), items(CreativeModeTabs.SPAWN_EGGS.location()));
		assertTrue(net.neoforged.fml.ModList.get().isLoaded("paranormalkillers"));
	}
}
