/*
 * Axe on a private tier with 1561 durability, netherite-ingot repair and netherite-level drop
 * rules.
 */
package net.mcreator.paranormalkillers.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public class MachadoMutiladorItem extends AxeItem {
	private static final Tier TOOL_TIER = new Tier() {
		@Override public int getUses() { return 1561; }
		// Mining speed on blocks the axe is suited for; other blocks do not get this boost.
		@Override public float getSpeed() { return 8.0f; }
		@Override public float getAttackDamageBonus() { return 4.0f; }
		@Override public int getEnchantmentValue() { return 10; }

		@Override
		public Ingredient getRepairIngredient() {
			return Ingredient.of(Items.NETHERITE_INGOT);
		}

		@Override
		public TagKey<Block> getIncorrectBlocksForDrops() {
			return BlockTags.INCORRECT_FOR_NETHERITE_TOOL;
		}
	};

	public MachadoMutiladorItem() {
		// 5.0 plus the tier bonus of 4 gives 9, or 10 with the player's base 1. Speed -3.0 off the
		// base 4 means one swing per second.
		super(TOOL_TIER, new Item.Properties().attributes(AxeItem.createAttributes(TOOL_TIER, 5.0f, -3.0f)));
	}
}
