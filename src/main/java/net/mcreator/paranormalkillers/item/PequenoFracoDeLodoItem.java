/*
 * Defines a drink that stacks to 16 and has no food value, then hands the drinker to a procedure
 * once vanilla consumption finishes.
 */
package net.mcreator.paranormalkillers.item;

import net.mcreator.paranormalkillers.procedures.PequenoFracoDeLodoJogadorTerminarDeUsarOItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class PequenoFracoDeLodoItem extends Item {
	public PequenoFracoDeLodoItem() {
		// With zero nutrition and saturation, alwaysEdible is what allows drinking on a full
		// hunger bar.
		super(new Item.Properties().stacksTo(16).rarity(Rarity.COMMON).food((new FoodProperties.Builder()).nutrition(0).saturationModifier(0f).alwaysEdible().build()));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		// Vanilla consumption runs first, so the procedure runs after the stack is used. The stack
		// that super returns is passed back unchanged.
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		PequenoFracoDeLodoJogadorTerminarDeUsarOItemProcedure.execute(entity);
		return retval;
	}
}
