// Stand-in for NeoForge 21.1 (host): only what this mod calls.
package net.neoforged.neoforge.client.event;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	public final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> factory) {
		List<ResourceLocation> textures = textures(BuiltInRegistries.PARTICLE_TYPE.getKey(type));
		// Textures come from the particle JSON on the classpath, not the game's atlas; the frame
		// is age*(count-1)/lifetime, e.g. age 5 of lifetime 10 with 3 textures gives index 1.
		providers.put(type, factory.apply((age, lifetime) -> textures.get(age * (textures.size() - 1) / Math.max(1, lifetime))));
	}

	private static List<ResourceLocation> textures(ResourceLocation id) {
		String path = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
		try (InputStream in = RegisterParticleProvidersEvent.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing particle definition " + path);
			Matcher list = Pattern.compile("\"textures\"\\s*:\\s*\\[([^]]*)]").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			List<ResourceLocation> textures = new ArrayList<>();
			if (list.find())
				for (Matcher m = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1)); m.find();)
					textures.add(ResourceLocation.parse(m.group(1)));
			return textures;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
