/*
 * Sword whose right-click and hit behaviour work as a pair. Sneak-using it while wearing the Jae
 * Yoon helmet gives every living entity within 10 blocks Glowing for 600 ticks and spawns a visual
 * X entity above each one; otherwise it drops a single X where the player looks, up to 3 blocks
 * away. Hitting a target that glows, or that has the STUM effect, adds a second 12-point hit. All
 * world changes run on the server only, and cooldowns of 600 and 100 ticks gate the two use modes.
 */
package net.mcreator.paranormalkillers.item;

import java.util.List;

import net.mcreator.paranormalkillers.entity.VisualXEntityEntity;
import net.mcreator.paranormalkillers.init.ParanormalkillersModEntities;
import net.mcreator.paranormalkillers.init.ParanormalkillersModItems;
import net.mcreator.paranormalkillers.init.ParanormalkillersModMobEffects;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class PunhalXItem extends SwordItem {

    public PunhalXItem() {
        // The constructor reads PUNHAL_TIER even though it is declared below. Static fields are
        // initialised when the class loads, before any instance exists, so the tier is set by the
        // time this runs. createAttributes sums the base damage 3 with the tier bonus 3 for a +6
        // attack damage modifier. The -2.0 speed turns a player's base of 4.0 into 2.0 attacks per
        // second.
        super(PUNHAL_TIER, new Item.Properties()
                .attributes(SwordItem.createAttributes(PUNHAL_TIER, 3, -2.0f))
        );
    }

    // Tier customizado
    private static final Tier PUNHAL_TIER = new Tier() {
        // 2031 uses before the stack breaks, mining speed 0, and a damage bonus of 3 that feeds
        // the constructor's attribute sum. Enchantability is 15, repairs use netherite ingots, and
        // block drops follow the netherite tag.
        @Override public int getUses() { return 2031; }
        @Override public float getSpeed() { return 0.0f; }
        @Override public float getAttackDamageBonus() { return 3.0f; }
        @Override public int getEnchantmentValue() { return 15; }

        @Override
        public Ingredient getRepairIngredient() {
            return Ingredient.of(Items.NETHERITE_INGOT);
        }

        @Override
        public TagKey<Block> getIncorrectBlocksForDrops() {
            return BlockTags.INCORRECT_FOR_NETHERITE_TOOL;
        }
    };

    @Override
    public boolean hurtEnemy(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
        Level world = target.level();
        // Glowing is what the sneak ability applies, so targets it marks take the extra hit for
        // those 600 ticks. The check is skipped on the client, so the extra hurt happens once, on
        // the server.
        if ((target.hasEffect(MobEffects.GLOWING) || target.hasEffect(ParanormalkillersModMobEffects.STUM)) && !world.isClientSide()) {
            // The 12 damage is a second hurt call on top of the normal swing damage, past the
            // swing's invulnerability, charged to the attacker as a mob attack.
            target.invulnerableTime = 0;
            target.hurt(world.damageSources().mobAttack(attacker), 12);
        }
        return super.hurtEnemy(itemstack, target, attacker);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
        // Both branches run only on the server; the pattern binding supplies the ServerLevel
        // needed for addFreshEntity.
        if (!world.isClientSide() && world instanceof ServerLevel level) {
            ItemStack helmet = entity.getItemBySlot(EquipmentSlot.HEAD);

            // HABILIDADE ESPECIAL: REVELAR TODOS (Se usar o Capacete do Jae Yoon + Shift)
            if (entity.isShiftKeyDown() && helmet.getItem() == ParanormalkillersModItems.JAE_YOON_HELMET.get()) {
                // inflate(10.0) grows the player's box by 10 blocks on every side, so the search
                // area is a box, not a sphere: an entity 10 blocks off on all three axes at once
                // still counts.
                AABB area = entity.getBoundingBox().inflate(10.0);
                // Passing the player as the excluded entity leaves them out of the list;
                // non-living entities such as dropped items are filtered out below.
                List<Entity> targets = world.getEntities(entity, area);

                for (Entity targetEntity : targets) {
                    if (targetEntity instanceof LivingEntity livingTarget && livingTarget != entity) {
                        // Aplica Glowing
                        livingTarget.addEffect(new MobEffectInstance(MobEffects.GLOWING, 600, 0));

                        // Spawna o X visual para cada inimigo
                        VisualXEntityEntity visualX = new VisualXEntityEntity(ParanormalkillersModEntities.VISUAL_X_ENTITY.get(), world);
                        // Each X is placed 1 block above the target's feet, at the target's
                        // position at this moment, with zero rotation.
                        visualX.moveTo(targetEntity.getX(), targetEntity.getY() + 1.0, targetEntity.getZ(), 0, 0);
                        visualX.setOwner(entity);
                        level.addFreshEntity(visualX);
                    }
                }

                entity.displayClientMessage(Component.literal("Alvos revelados...").withStyle(ChatFormatting.RED), true);
                // 600 ticks is 30 seconds, the same as the Glowing duration, so a new reveal can
                // only start once the previous marks have run out.
                entity.getCooldowns().addCooldown(this, 600);
                entity.swing(hand, true);
            }
            else {
                // AÇÃO PADRÃO: SPAWNAR UM X (Curto alcance)
                BlockHitResult ray = world.clip(new ClipContext(
                        entity.getEyePosition(1f),
                        entity.getEyePosition(1f).add(entity.getLookAngle().scale(3.0)),
                        ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE,
                        entity
                ));

                // The ray runs 3 blocks from the eyes, stops at block collision shapes and ignores
                // fluids. On a miss, getLocation is the ray's far end, so the X appears 3 blocks
                // ahead in open air.
                Vec3 spawnVec = ray.getLocation();
                VisualXEntityEntity visualX = new VisualXEntityEntity(ParanormalkillersModEntities.VISUAL_X_ENTITY.get(), world);
                // Posiciona um pouco acima da superfície quando acerta um bloco
                visualX.moveTo(spawnVec.x, spawnVec.y + (ray.getType() == HitResult.Type.BLOCK ? 0.05 : 0.0), spawnVec.z, entity.getYRot(), 0);
                visualX.setOwner(entity);
                level.addFreshEntity(visualX);

                entity.swing(hand, true);
                // 100 ticks is 5 seconds, a much shorter wait than the reveal's 30.
                entity.getCooldowns().addCooldown(this, 100);
            }
        }
        // sidedSuccess reports SUCCESS on the client and CONSUME on the server; the stack is
        // handed back unchanged because using the dagger does not use it up.
        return InteractionResultHolder.sidedSuccess(entity.getItemInHand(hand), world.isClientSide());
    }

    @Override
    public void appendHoverText(ItemStack itemstack, TooltipContext context, List<Component> list, TooltipFlag flag) {
        // The two hard-coded lines are appended after whatever the superclass adds.
        super.appendHoverText(itemstack, context, list, flag);
        list.add(Component.literal("Marca do X: Revela a verdadeira face do medo.").withStyle(ChatFormatting.RED));
        list.add(Component.literal("Dano Crítico: Causa dano massivo em alvos marcados.").withStyle(ChatFormatting.GOLD));
    }
}
