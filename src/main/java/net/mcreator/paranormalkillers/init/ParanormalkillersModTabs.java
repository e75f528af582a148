/*
 * Creates the mod's own creative tab and also places two items into vanilla tabs. The PARANORMAL
 * tab is a deferred register entry whose builder lists its contents in a lambda. Because of that,
 * the item holders are resolved only when the tab's contents are built, after the items exist.
 * Separately, a mod-bus handler receives each tab's contents event and adds the food item and the
 * spawn egg to their matching vanilla tabs. As a result, those two items appear both here and in
 * vanilla tabs.
 */
package net.mcreator.paranormalkillers.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ParanormalkillersModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "paranormalkillers");
	/**
	 * The icon is a supplier for the same reason as the contents lambda. The title key needs a
	 * matching entry in the language files, or the raw key is shown.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PARANORMAL = REGISTRY.register("paranormal",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.paranormalkillers.paranormal")).icon(() -> new ItemStack(ParanormalkillersModItems.MENUCRIATIVO.get())).displayItems((parameters, tabData) -> {
				// Items appear in the tab in the order they are accepted, so reordering these
				// lines reorders the tab.
				tabData.accept(ParanormalkillersModItems.MASCARA_DO_MUTILADOR_NOTURNO_HELMET.get());
				tabData.accept(ParanormalkillersModItems.MACHADO_MUTILADOR_AXE.get());
				tabData.accept(ParanormalkillersModItems.DISTINTIVO_CHESTPLATE.get());
				tabData.accept(ParanormalkillersModItems.TEMPORIZADOR.get());
				tabData.accept(ParanormalkillersModItems.ESPADA_DA_SABARA_SWORD.get());
				tabData.accept(ParanormalkillersModItems.JAE_YOON_HELMET.get());
				tabData.accept(ParanormalkillersModItems.JAE_YOON_CHESTPLATE.get());
				tabData.accept(ParanormalkillersModItems.PUNHAL_X_DAGGER.get());
				tabData.accept(ParanormalkillersModItems.CAPACETE_LABIRINTICO_HELMET.get());
				tabData.accept(ParanormalkillersModItems.ANTENA.get());
				tabData.accept(ParanormalkillersModItems.COLOSSO_CAPACETE_HELMET.get());
				tabData.accept(ParanormalkillersModItems.COLOSSUS_GAUNTLETS_FIST.get());
				tabData.accept(ParanormalkillersModItems.ROCHASANGUINEA.get());
				tabData.accept(ParanormalkillersModItems.FRASCO_DE_LODO.get());
				tabData.accept(ParanormalkillersModItems.PERGAMINHO_DE_CONHECIMENTO.get());
				tabData.accept(ParanormalkillersModItems.ESFERA_DE_ENERGIA.get());
				tabData.accept(ParanormalkillersModItems.VERME_SUC_CHESTPLATE.get());
				tabData.accept(ParanormalkillersModItems.PEQUENO_FRACO_DE_LODO.get());
				tabData.accept(ParanormalkillersModItems.RUBRA.get());
				tabData.accept(ParanormalkillersModItems.BANDAGE.get());
				tabData.accept(ParanormalkillersModItems.PACOCA.get());
				tabData.accept(ParanormalkillersModItems.RITUAL_DESCARNAR.get());
				tabData.accept(ParanormalkillersModItems.RITUAL_ENVELHECIMENTO_LOCALIZADO.get());
				tabData.accept(ParanormalkillersModItems.RITUAL_PAPER.get());
				tabData.accept(ParanormalkillersModItems.ZUMBI_DE_SANGUE_SPAWN_EGG.get());
			}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Identity comparison works here because ResourceKey instances are interned, so the same
		// registry and id always give the same object.
		if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			tabData.accept(ParanormalkillersModItems.PACOCA.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(ParanormalkillersModItems.ZUMBI_DE_SANGUE_SPAWN_EGG.get());
		}
	}
}
