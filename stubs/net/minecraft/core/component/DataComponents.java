// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.CustomData;

public class DataComponents {
	public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("custom_data");
	public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>("food");
}
