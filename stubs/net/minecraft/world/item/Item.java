// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
	final Map<DataComponentType<?>, Object> components;

	public Item(Properties properties) {
		components = Map.copyOf(properties.components);
	}

	@Override
	public Item asItem() {
		return this;
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.pass(player.getItemInHand(hand));
	}

	/** Food is eaten: one of the stack goes. */
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		// This only shrinks the stack, while the game's eating also feeds the eater.
		if (stack.get(DataComponents.FOOD) != null)
			stack.shrink(1);
		return stack;
	}

	public UseAnim getUseAnimation(ItemStack stack) {
		return stack.get(DataComponents.FOOD) != null ? UseAnim.EAT : UseAnim.NONE;
	}

	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
	}

	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {
		};
	}

	public static class Properties {
		private final Map<DataComponentType<?>, Object> components = new HashMap<>();

		/**
		 * Stack size, rarity and attribute modifiers are dropped here, while the game stores each
		 * of them as a data component of the item.
		 */
		public Properties stacksTo(int maxStackSize) {
			return this;
		}

		public Properties rarity(Rarity rarity) {
			return this;
		}

		public Properties food(FoodProperties food) {
			components.put(DataComponents.FOOD, food);
			return this;
		}

		public Properties attributes(ItemAttributeModifiers modifiers) {
			return this;
		}
	}
}
