// Stand-in for NeoForge 21.1 (host): only what this mod calls.
package net.neoforged.fml.loading;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** The host's loading, as FML does it: finds the mods on the class path, builds their bus and posts the loading events. */
public class FMLLoader {
	public static Dist dist;
	public static final Map<String, Object> mods = new HashMap<>();
	public static Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = Map.of();
	public static Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = Map.of();
	public static Map<ParticleType<?>, ParticleProvider<?>> particleProviders = Map.of();

	public static void main(String[] args) {
		load(Dist.CLIENT);
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
			System.out.println(registry.key().location() + ":");
			registry.entries().keySet().forEach(id -> System.out.println("  " + id));
		}
		BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> {
			System.out.println("tab " + id + " \"" + tab.getDisplayName().getString() + "\":");
			tab.getDisplayItems().forEach(stack -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem())));
		});
	}

	/** Loads every mod once per process (the game loads once); a second call does nothing. */
	public static synchronized void load(Dist side) {
		if (dist != null)
			return;
		dist = side;
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		IEventBus modBus = BusBuilder.builder().build();
		List<Class<?>> classes = scanClassPath();
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null) {
				ModList.get().add(mod.value());
				Component.loadLanguage(mod.value());
				try {
					// Only a public constructor that takes just the bus is found, while FML also
					// accepts constructors that take the mod container or the side, in any order.
					mods.put(mod.value(), c.getConstructor(IEventBus.class).newInstance(modBus));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Failed to construct mod " + mod.value(), e);
				}
			}
		}
		for (Class<?> c : classes) {
			EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
			// modid is never read here, while FML uses it to tie the subscriber class to one mod.
			if (sub != null && List.of(sub.value()).contains(side))
				(sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		}
		Map<ResourceLocation, ResourceKey<CreativeModeTab>> tabKeys = new HashMap<>();
		// Only these two tabs exist here, each registered empty with no title or icon, while the
		// game registers all of its tabs with their items.
		for (ResourceKey<CreativeModeTab> key : List.of(CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.SPAWN_EGGS)) {
			tabKeys.put(key.location(), key);
			BuiltInRegistries.CREATIVE_MODE_TAB.register(key.location(), CreativeModeTab.builder().build());
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		if (side == Dist.CLIENT) {
			layerDefinitions = modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).definitions;
			entityRenderers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers;
			particleProviders = modBus.post(new RegisterParticleProvidersEvent()).providers;
		}
		BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> modBus.post(new BuildCreativeModeTabContentsEvent(
				tabKeys.computeIfAbsent(id, k -> ResourceKey.create(Registries.CREATIVE_MODE_TAB, k)), tab.buildContents())));
	}

	/** The classes in the class path's folders, the host's own packages left out. */
	private static List<Class<?>> scanClassPath() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		try {
			for (URL url : Collections.list(loader.getResources(""))) {
				// Jars are skipped and, further down, nested classes are too, so a nested
				// @EventBusSubscriber class is never registered, while FML registers it.
				if (!url.getProtocol().equals("file"))
					continue;
				Path root = Path.of(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
						String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
						if (!name.startsWith("net.minecraft.") && !name.startsWith("net.neoforged.") && !name.startsWith("com.mojang.") && !name.contains("$"))
							classes.add(Class.forName(name, false, loader));
					}
				}
			}
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}
}
