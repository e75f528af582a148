/*
 * Timer item gated on the Mutilador Noturno mask. Using it while wearing the mask gives the TIMERR
 * effect for 200 ticks and sets the persistent flag timer_sem_abate on the player. While the item
 * sits in the inventory, inventoryTick beeps once per second as long as the effect lasts. Once the
 * effect is gone but the flag remains, it shows a failure message and clears the flag. use and
 * inventoryTick share only that flag and the effect.
 */
package net.mcreator.paranormalkillers.item;

import java.util.List;

import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TemporizadorItem extends Item {

	public TemporizadorItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);

		if (!world.isClientSide) {
			ItemStack headItem = entity.getItemBySlot(EquipmentSlot.HEAD);
			// instanceof accepts the mask class and any subclass of it. Without the mask, use
			// fails before any effect, flag or cooldown is applied.
			if (!(headItem.getItem() instanceof MascaraDoMutiladorNoturnoItem)) {
				entity.displayClientMessage(Component.literal("§cVocê precisa estar usando a máscara do Mutilador Noturno!"), true);
				return InteractionResultHolder.fail(itemstack);
			}

			// 200 ticks is 10 seconds at amplifier 0; the three booleans make the effect
			// non-ambient, with visible particles and an icon.
			entity.addEffect(new MobEffectInstance(ParanormalkillersModMobEffects.TIMERR.getDelegate(), 200, 0, false, true, true));
			
			// Salva uma tag temporária no jogador
			entity.getPersistentData().putBoolean("timer_sem_abate", true);
			
			// 400 ticks is 20 seconds, so the cooldown outlasts the effect by 10 seconds and a new
			// timer cannot start while one is still running.
			entity.getCooldowns().addCooldown(this, 400);
			entity.displayClientMessage(Component.literal("§7Quanto tempo você irá durar?"), true);
		}
		return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
	}

	@Override
	public void appendHoverText(ItemStack itemstack, TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		list.add(Component.translatable("item.paranormalkillers.temporizador.description_0"));
	}

	@Override
	public void inventoryTick(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(stack, world, entity, slot, selected);
		// Runs on the server each tick for every inventory slot holding this item, so carrying two
		// timers gives two beeps per second.
		if (!world.isClientSide && entity instanceof Player player) {
			BlockPos pos = player.blockPosition();
			
			// Efeito de Som de Ticking (Bips)
			if (player.hasEffect(ParanormalkillersModMobEffects.TIMERR.getDelegate())) {
				// Game time modulo 20 matches once every 20 ticks, for example at ticks 1000, 1020
				// and 1040, which gives one beep per second across the 10-second effect.
				if (world.getGameTime() % 20 == 0) {
					// A null player argument sends the sound to every nearby listener, the user
					// included; pitch 0.6 lowers the note.
					world.playSound(null, pos.getX(), pos.getY(), pos.getZ(), SoundEvents.NOTE_BLOCK_HAT.value(), SoundSource.PLAYERS, 1.0f, 0.6f);
				}
			} else {
				// Se a tag ainda estiver presente, o efeito acabou sem abate
				if (player.getPersistentData().getBoolean("timer_sem_abate")) {
					// This branch only runs from inventoryTick, so a player who drops the timer
					// before the effect ends sees no message until they carry a timer again.
					player.displayClientMessage(Component.literal("§7A caçada falhou..."), true);
					// Remove a tag para a mensagem aparecer só uma vez
					player.getPersistentData().remove("timer_sem_abate");
				}
			}
		}
	}
}
