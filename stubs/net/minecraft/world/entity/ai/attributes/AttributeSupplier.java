// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	private final Map<Holder<Attribute>, Double> base;

	private AttributeSupplier(Map<Holder<Attribute>, Double> base) {
		this.base = Map.copyOf(base);
	}

	/** The type's base value, or the attribute's default where the type gives none. */
	public double getBaseValue(Holder<Attribute> attribute) {
		// The game throws here instead when the type never added the attribute.
		return base.getOrDefault(attribute, attribute.value().getDefaultValue());
	}

	public static class Builder {
		private final Map<Holder<Attribute>, Double> base = new HashMap<>();

		public Builder add(Holder<Attribute> attribute) {
			return add(attribute, attribute.value().getDefaultValue());
		}

		public Builder add(Holder<Attribute> attribute, double value) {
			base.put(attribute, value);
			return this;
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(base);
		}
	}
}
