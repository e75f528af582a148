/*
 * Defines a sword-type item that stores a selected spell mode, index 0 to 3, in its custom data
 * component and casts that spell on right-click, with all game effects done on the server.
 * Sneak-right-click advances the mode. A plain right-click checks and pays the mode's cost (one
 * inventory item, or 4 health), then dispatches to one of four cast routines and sets the item
 * cooldown. Custom data is read as a copy through getTag and only persists after setTag, so every
 * branch that changes the mode or the singularity mark writes it back. Mode 2 spans two uses: the
 * first spawns a black hole entity and records its UUID and block position, and the second removes
 * it and detonates at the recorded spot.
 */
package net.mcreator.paranormalkillers.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.paranormalkillers.entity.BlackHoleEntityEntity;
import net.mcreator.paranormalkillers.init.ParanormalkillersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Extends SwordItem so it still works as a melee weapon, with the spells added through its use
 * handler.
 */
public class AntenaItem extends SwordItem {
    /**
     * One shared generator serves every instance for beam jitter, spark arcs and the knockback
     * direction. It is only called from server-side cast code.
     */
    private static final Random RANDOM = new Random();

    /**
     * Tier with 100 durability uses and the drop rules of a wooden tool. The empty Ingredient.of()
     * gives no repair material.
     */
    private static final Tier ANTENA_TIER = new Tier() {
        public int getUses() { return 100; }
        public float getSpeed() { return 4.0f; }
        public float getAttackDamageBonus() { return 0; }
        public TagKey<Block> getIncorrectBlocksForDrops() { return BlockTags.INCORRECT_FOR_WOODEN_TOOL; }
        public int getEnchantmentValue() { return 2; }
        public Ingredient getRepairIngredient() { return Ingredient.of(); }
    };

    public AntenaItem() {
        // Attack attributes come from the tier: a damage modifier of 3 plus the tier's 0 bonus,
        // and a -3 attack speed modifier.
        super(ANTENA_TIER, new Item.Properties().attributes(SwordItem.createAttributes(ANTENA_TIER, 3, -3f)));
    }

    /**
     * Returns a copy of the stored compound, or an empty one when the stack has no custom data, so
     * edits to it do nothing until setTag stores them.
     */
    private CompoundTag getTag(ItemStack stack) {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
    }

    /**
     * Replaces the whole custom data component with the given compound. Callers pass the full tag
     * read by getTag, so the other keys survive.
     */
    private void setTag(ItemStack stack, CompoundTag tag) {
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    /**
     * Adds a usage hint, a blank line, then three lines describing the stored mode.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.literal("§7Segure §eSHIFT + Botão Direito §7para trocar de modo."));
        tooltip.add(Component.literal(""));

        // A stack without the key reads as 0, so a fresh item shows the first mode's text. A value
        // outside 0 to 3 adds no mode lines.
        int currentMode = getTag(stack).getInt("MagicMode");
        switch (currentMode) {
            case 0 -> {
                tooltip.add(Component.literal("§b§l[Modo 1: Rajada Caótica]"));
                tooltip.add(Component.literal("§9Custo: §fRedstone, Cobre ou Pólvora"));
                tooltip.add(Component.literal("§7Dano: 12 §c(+4 Fogo com Capacete Labirintico)"));
            }
            case 1 -> {
                tooltip.add(Component.literal("§e§l[Modo 2: Labirinto Mental]"));
                tooltip.add(Component.literal("§9Custo: §fPepita, Glowstone ou Linha"));
                tooltip.add(Component.literal("§7Arremessa o alvo para uma direção aleatoria e confunde o alvo."));
            }
            case 2 -> {
                tooltip.add(Component.literal("§0§l[Modo 3: Consumir Momento]"));
                tooltip.add(Component.literal("§9Custo: §fCarne Podre ou Osso"));
                tooltip.add(Component.literal("§7Cria uma singularidade explosiva."));
            }
            case 3 -> {
                tooltip.add(Component.literal("§4§l[Modo 4: Mapa Sanguíneo]"));
                tooltip.add(Component.literal("§9Custo: §c2 Corações de Vida"));
                tooltip.add(Component.literal("§7Detecta seres vivos proximos (Os marca caso você esteja com Capacete Labirintico)."));
            }
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.getItemInHand(hand);
        // Read once and shared by both branches. Mode 2 receives this same object, so its mark
        // updates land in it before setTag.
        CompoundTag tag = getTag(itemStack);

        // All work happens on the server. On the client this method only swings and returns.
        if (!level.isClientSide) {
            if (player.isShiftKeyDown()) {
                int currentMode = tag.getInt("MagicMode");
                // Cycles through the four modes; for example, 3 becomes (3 + 1) % 4 = 0.
                currentMode = (currentMode + 1) % 4;
                tag.putInt("MagicMode", currentMode);
                // Switching modes clears the singularity flag, so the next mode-2 use spawns a new
                // black hole rather than detonating an earlier one. The stored UUID and position
                // stay in the tag.
                tag.putBoolean("MarkSet", false);
                setTag(itemStack, tag);

                level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS, 0.5f, 1.0f);
                String modeName = switch (currentMode) {
                    case 0 -> "§bModo 1: Rajada Caótica";
                    case 1 -> "§eModo 2: Labirinto Mental";
                    case 2 -> "§0Modo 3: Consumir Momento";
                    case 3 -> "§4Modo 4: Mapa Sanguíneo";
                    default -> "Modo Desconhecido";
                };
                player.displayClientMessage(Component.literal("§l[Antena] " + modeName), true);
            } else {
                int currentMode = tag.getInt("MagicMode");
                // Creative players skip every cost check and payment.
                boolean isCreative = player.getAbilities().instabuild;
                boolean canCast = false;
                // Any item in the head slot counts as the helmet, here and in each cast routine.
                // In this method it only shortens mode 0's cooldown.
                boolean hasHelmet = !player.getItemBySlot(EquipmentSlot.HEAD).isEmpty();

                // The cost is one item, taken from the first match in priority order: redstone,
                // then copper ingot, then gunpowder.
                if (currentMode == 0) { // Caótica
                    int slotR = findSlot(player, Items.REDSTONE);
                    int slotC = findSlot(player, Items.COPPER_INGOT);
                    int slotG = findSlot(player, Items.GUNPOWDER);

                    // findSlot returns -1 when nothing matches, so any non-negative slot means the
                    // cost can be paid. The final else only runs when gunpowder was the only item
                    // found.
                    if (isCreative || slotR != -1 || slotC != -1 || slotG != -1) {
                        if (!isCreative) {
                            if (slotR != -1) player.getInventory().removeItem(slotR, 1);
                            else if (slotC != -1) player.getInventory().removeItem(slotC, 1);
                            else player.getInventory().removeItem(slotG, 1);
                        }
                        canCast = true;
                    } else {
                        player.displayClientMessage(Component.literal("§cRequer Redstone, Cobre ou Pólvora!"), true);
                    }

                } else if (currentMode == 1) { // Mental
                    // Same pattern, checking gold nugget first, then glowstone dust, then string.
                    int slotP = findSlot(player, Items.GOLD_NUGGET);
                    int slotG = findSlot(player, Items.GLOWSTONE_DUST);
                    int slotL = findSlot(player, Items.STRING);

                    if (isCreative || slotP != -1 || slotG != -1 || slotL != -1) {
                        if (!isCreative) {
                            if (slotP != -1) player.getInventory().removeItem(slotP, 1);
                            else if (slotG != -1) player.getInventory().removeItem(slotG, 1);
                            else player.getInventory().removeItem(slotL, 1);
                        }
                        canCast = true;
                    } else {
                        player.displayClientMessage(Component.literal("§cRequer Pepita, Glowstone ou Linha!"), true);
                    }

                } else if (currentMode == 2) { // Sacrifício
                    int slotF = findSlot(player, Items.ROTTEN_FLESH);
                    int slotB = findSlot(player, Items.BONE);
                    // A set mark means this use detonates, and detonating is free.
                    boolean markSet = tag.getBoolean("MarkSet");

                    if (markSet || isCreative || slotF != -1 || slotB != -1) {
                        // Payment is taken only when this use will place the black hole: the
                        // player is not in creative, no mark is set, and a 20-block pick hits a
                        // block. This is the same pick handleConsumeMoment makes. A miss charges
                        // nothing and places nothing.
                        if (!isCreative && !markSet && player.pick(20.0, 0.0F, false).getType() == HitResult.Type.BLOCK) {
                            if (slotF != -1) player.getInventory().removeItem(slotF, 1);
                            else player.getInventory().removeItem(slotB, 1);
                        }
                        // canCast is true even when the pick missed, so a miss plays no failure
                        // sound and sets no cooldown.
                        canCast = true;
                    } else {
                        player.displayClientMessage(Component.literal("§cRequer Carne Podre ou Osso!"), true);
                    }

                } else if (currentMode == 3) { // Mapa Sanguíneo
                    // Health must exceed 4 (two hearts) before 4 magic damage is dealt. For
                    // example, the cast is allowed at 5 health and refused at exactly 4.
                    if (isCreative || player.getHealth() > 4.0f) {
                        if (!isCreative) player.hurt(player.damageSources().magic(), 4.0f);
                        canCast = true;
                    } else {
                        player.displayClientMessage(Component.literal("§cVida insuficiente!"), true);
                    }
                }

                // Cooldowns are in ticks: 40 or 60 for mode 0 depending on the helmet, and 60 for
                // modes 1 and 3. Mode 2 sets its own inside handleConsumeMoment.
                if (canCast) {
                    switch (currentMode) {
                        case 0 -> {
                            castChaoticBlast(player, level);
                            player.getCooldowns().addCooldown(this, hasHelmet ? 40 : 60);
                        }
                        case 1 -> { // MENTAL (Direção Aleatória)
                            castMentalMaze(player, level);
                            player.getCooldowns().addCooldown(this, 60);
                        }
                        case 2 -> handleConsumeMoment(player, level, itemStack, tag);

                        case 3 -> {
                            castBloodMap(player, level);
                            player.getCooldowns().addCooldown(this, 60);
                        }
                    }
                } else {
                    // Plays only when the cost check failed, alongside the message shown above.
                    level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.DISPENSER_FAIL, SoundSource.PLAYERS, 1.0f, 1.0f);
                }
            }
        }
        // Runs on both sides, so the swing shows even when the server refused the cast.
        // sidedSuccess reports success on the client and consume on the server.
        player.swing(hand, true);
        return InteractionResultHolder.sidedSuccess(itemStack, level.isClientSide());
    }

    /**
     * Returns the first inventory slot whose stack matches a fresh stack of the item, or -1 when
     * none does. The cost branches in use() rely on that -1.
     */
    private int findSlot(Player player, Item item) {
        return player.getInventory().findSlotMatchingItem(new ItemStack(item));
    }

    // --- MODO 1: CAÓTICA (RAIO) ---
    private void castChaoticBlast(Player caster, Level level) {
        // Effects need the server level, where sendParticles broadcasts to clients. On any other
        // level the cast does nothing.
        if (!(level instanceof ServerLevel serverLevel)) return;

        // Marches 15 blocks in 0.25-block steps, 60 samples in all, drawing the beam and testing
        // for collision at each one.
        double maxRange = 15.0;
        double stepSize = 0.25;
        boolean hasHelmet = !caster.getItemBySlot(EquipmentSlot.HEAD).isEmpty();

        Vec3 eyePos = caster.getEyePosition();
        Vec3 lookVec = caster.getLookAngle().normalize();
        // right and up form a frame perpendicular to the look direction for the spiral. Looking
        // straight up or down makes this cross product zero, normalize leaves it zero, and the
        // check falls back to the X axis.
        Vec3 right = lookVec.cross(new Vec3(0, 1, 0)).normalize();
        if (right.lengthSqr() < 0.0001) right = new Vec3(1, 0, 0);
        Vec3 up = right.cross(lookVec).normalize();

        Vec3 currentPos = eyePos;

        level.playSound(null, caster.getX(), caster.getY(), caster.getZ(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 0.8f, 1.5f);
        level.playSound(null, caster.getX(), caster.getY(), caster.getZ(), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 1f, 2f);

        // Tenta pegar a partícula customizada
        SimpleParticleType energyParticle = (SimpleParticleType) net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE.get(ResourceLocation.tryParse("paranormalkillers:particula_de_energia"));
        // Falls back to a vanilla particle when the lookup finds nothing registered under the mod
        // id.
        if (energyParticle == null) energyParticle = ParticleTypes.SCULK_SOUL;

        // The caster and every entity already damaged are skipped, so one cast hits each entity at
        // most once while the beam overlaps it for several steps.
        List<Entity> hitBlacklist = new ArrayList<>();
        hitBlacklist.add(caster);

        for (double dist = 0; dist < maxRange; dist += stepSize) {
            // Avançar linha imaginária
            currentPos = currentPos.add(lookVec.scale(stepSize));

            // Efeito de "Glitch" / Eletricidade (Vibração leve no X, Y e Z)
            double jitter = 0.05;
            // Each coordinate gets noise in the range [-0.025, 0.025).
            double jX = (RANDOM.nextDouble() - 0.5) * jitter;
            double jY = (RANDOM.nextDouble() - 0.5) * jitter;
            double jZ = (RANDOM.nextDouble() - 0.5) * jitter;

            // Núcleo Elétrico Branco/Azul
            serverLevel.sendParticles(ParticleTypes.ELECTRIC_SPARK, currentPos.x + jX, currentPos.y + jY, currentPos.z + jZ, 1, 0, 0, 0, 0);

            // Se tiver capacete, adiciona uma "Chama" dentro do Raio
            if (hasHelmet) {
                serverLevel.sendParticles(ParticleTypes.FLAME, currentPos.x, currentPos.y, currentPos.z, 1, 0.02, 0.02, 0.02, 0.01);
            }

            // Efeito Espiral (DNA de Energia)
            double frequency = 1.5;
            double radius = 0.4;

            // Primeira fita (Partícula Custom)
            double angleA = (dist * frequency) + (level.getGameTime() * 0.2);
            // The angle advances 1.5 radians per block along the beam and rotates with game time.
            // For example, at dist 2 and game time 0 it is 3.0 rad, placing the strand at
            // 0.4·cos(3) along right and 0.4·sin(3) along up.
            Vec3 offsetA = right.scale(Math.cos(angleA) * radius).add(up.scale(Math.sin(angleA) * radius));
            Vec3 spiralPosA = currentPos.add(offsetA);
            serverLevel.sendParticles(energyParticle, spiralPosA.x, spiralPosA.y, spiralPosA.z, 1, 0, 0, 0, 0);

            // Segunda fita, girando ao contrário e em fase oposta
            double angleB = (dist * frequency) - (level.getGameTime() * 0.2) + Math.PI;
            Vec3 offsetB = right.scale(Math.cos(angleB) * radius).add(up.scale(Math.sin(angleB) * radius));
            Vec3 spiralPosB = currentPos.add(offsetB);
            serverLevel.sendParticles(energyParticle, spiralPosB.x, spiralPosB.y, spiralPosB.z, 1, 0, 0, 0, 0);

            //  Faz um pequeno arco saltar.
            if (RANDOM.nextFloat() < 0.15f) {
                // About 15% of steps emit a three-particle arc with points 0.3 blocks apart in a
                // random direction. With count 0, each call sends one particle that uses the zero
                // offsets as its motion, so the particles stay still.
                Vec3 randomDir = new Vec3(RANDOM.nextDouble() - 0.5, RANDOM.nextDouble() - 0.5, RANDOM.nextDouble() - 0.5).normalize();
                Vec3 arcStart = currentPos;
                for(int i = 0; i < 3; i++) {
                    arcStart = arcStart.add(randomDir.scale(0.3));
                    serverLevel.sendParticles(ParticleTypes.FIREWORK, arcStart.x, arcStart.y, arcStart.z, 0, 0, 0, 0, 0);
                }
            }

            // Colisão com blocos
            BlockPos blockPos = BlockPos.containing(currentPos);
            // Only non-air blocks that occlude stop the beam; other blocks let it continue.
            boolean hitBlock = !level.getBlockState(blockPos).isAir() && level.getBlockState(blockPos).canOcclude();

            // Colisão com entidades
            AABB collisionBox = new AABB(currentPos, currentPos).inflate(0.8);
            List<LivingEntity> hitEntities = level.getEntitiesOfClass(LivingEntity.class, collisionBox, entity -> !hitBlacklist.contains(entity));

            // Entity hits explode and deal damage but do not end the loop. The beam goes on until
            // it reaches a block or its full range, so it can pierce several entities.
            if (hitBlock || !hitEntities.isEmpty()) {
                // Explosão Final
                serverLevel.sendParticles(ParticleTypes.EXPLOSION, currentPos.x, currentPos.y, currentPos.z, 1, 0, 0, 0, 0);
                serverLevel.sendParticles(ParticleTypes.FLASH, currentPos.x, currentPos.y, currentPos.z, 1, 0, 0, 0, 0);
                level.playSound(null, currentPos.x, currentPos.y, currentPos.z, SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 0.5f, 2.0f);

                for (LivingEntity victim : hitEntities) {
                    // 12 magic damage. With a helmet, a separate 4 fire damage is added, past the
                    // first hit's invulnerability, and the victim burns for 60 ticks.
                    victim.hurt(caster.damageSources().magic(), 12.0f);
                    if (hasHelmet) {
                        victim.invulnerableTime = 0;
                        victim.hurt(caster.damageSources().onFire(), 4.0f);
                        victim.setRemainingFireTicks(60);
                    }
                    // Blacklisting after the hit keeps the next overlapping samples from hitting
                    // this victim again.
                    hitBlacklist.add(victim);
                }
                if (hitBlock) break;
            }
        }
    }

    // --- MODO 2: LABIRINTO MENTAL (Direção Aleatória + Atordoamento) ---
    private void castMentalMaze(Player caster, Level level) {
        if (!(level instanceof ServerLevel serverLevel)) return;

        // Up to 50 samples over 25 blocks. The block test runs before the entity test, so a wall
        // stops the ray even when an entity overlaps that step.
        double maxRange = 25.0;
        double stepSize = 0.5;

        Vec3 lookVec = caster.getLookAngle().normalize();
        Vec3 currentPos = caster.getEyePosition();

        level.playSound(null, caster.getX(), caster.getY(), caster.getZ(), SoundEvents.EVOKER_CAST_SPELL, SoundSource.PLAYERS, 1.0f, 1.5f);

        DustParticleOptions goldDust = new DustParticleOptions(new Vector3f(1.0f, 0.85f, 0.2f), 1.0f);

        for (double dist = 0; dist < maxRange; dist += stepSize) {
            currentPos = currentPos.add(lookVec.scale(stepSize));

            // Rastro de partículas
            serverLevel.sendParticles(ParticleTypes.ENCHANT, currentPos.x, currentPos.y, currentPos.z, 2, 0.1, 0.1, 0.1, 0.05);
            serverLevel.sendParticles(goldDust, currentPos.x, currentPos.y, currentPos.z, 1, 0.05, 0.05, 0.05, 0);

            BlockPos blockPos = BlockPos.containing(currentPos);
            if (!level.getBlockState(blockPos).isAir() && level.getBlockState(blockPos).canOcclude()) {
                // Bateu na parede
                serverLevel.sendParticles(ParticleTypes.SCRAPE, currentPos.x, currentPos.y, currentPos.z, 10, 0.2, 0.2, 0.2, 0.1);
                break;
            }

            AABB collisionBox = new AABB(currentPos, currentPos).inflate(0.8);
            // Unlike mode 0 there is no blacklist. The loop ends at the first step that finds any
            // entity, and only the first entity returned is affected.
            List<LivingEntity> hitEntities = level.getEntitiesOfClass(LivingEntity.class, collisionBox, entity -> entity != caster);

            if (!hitEntities.isEmpty()) {
                LivingEntity target = hitEntities.get(0);

                // Efeitos debuff
                target.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 140, 0));
                target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));

                // Movimento caótico
                double randomAngle = RANDOM.nextDouble() * 2.0 * Math.PI;
                double strength = 1.35;

                double velX = Math.cos(randomAngle) * strength;
                double velZ = Math.sin(randomAngle) * strength;
                double velY = 0.45;

                target.setDeltaMovement(new Vec3(velX, velY, velZ));
                // Flags the velocity change so the server sends it to clients; without this flag a
                // player target would not see the launch.
                target.hurtMarked = true;

                // The impact effects are centred one block above the target's feet.
                spawnMentalMazeImpact(serverLevel, target.position().add(0, 1.0, 0), goldDust);

                level.playSound(null, target.getX(), target.getY(), target.getZ(), SoundEvents.AMETHYST_CLUSTER_BREAK, SoundSource.PLAYERS, 2.0f, 0.5f);
                level.playSound(null, target.getX(), target.getY(), target.getZ(), SoundEvents.ILLUSIONER_MIRROR_MOVE, SoundSource.PLAYERS, 1.0f, 1.0f);

                break;
            }
        }
    }
    private void spawnMentalMazeImpact(ServerLevel level, Vec3 center, DustParticleOptions color) {

        level.sendParticles(ParticleTypes.ENCHANT, center.x, center.y, center.z, 60, 0.5, 0.5, 0.5, 1.0);

        double radius = 1.2;
        // Visits 24 angles 15 degrees apart and draws two rings of radius 1.2: a horizontal dust
        // ring in the XZ plane and a vertical wax ring in the XY plane.
        for(int i = 0; i < 360; i += 15) {
            double rad = Math.toRadians(i);
            double x = center.x + Math.cos(rad) * radius;
            double z = center.z + Math.sin(rad) * radius;

            level.sendParticles(color, x, center.y, z, 1, 0, 0, 0, 0);

            double yOff = Math.sin(rad) * radius;
            double xOff = Math.cos(rad) * radius;
            level.sendParticles(ParticleTypes.WAX_ON, center.x + xOff, center.y + yOff, center.z, 1, 0, 0, 0, 0);
        }

        // Fumaça saindo de baixo do alvo
        level.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, center.x, center.y - 0.5, center.z, 10, 0.2, 0.1, 0.2, 0.05);
    }

    // --- MODO 3: CONSUMIR MOMENTO ---
    private void handleConsumeMoment(Player player, Level level, ItemStack itemStack, CompoundTag tag) {
        if (!(level instanceof ServerLevel serverLevel)) return;

        boolean isMarkSet = tag.getBoolean("MarkSet");

        // With no mark set, this use places the singularity; otherwise it detonates it.
        if (!isMarkSet) {
            // The same 20-block pick, ignoring fluids, that use() tested before charging. A miss
            // does nothing and sets no cooldown.
            HitResult hit = player.pick(20.0, 0.0F, false);
            if (hit.getType() == HitResult.Type.BLOCK) {
                BlockHitResult bhr = (BlockHitResult) hit;
                // Stores the block above the hit block. For example, a hit at (10, 64, -3) gives
                // (10, 65, -3), and the entity is placed at (10.5, 66.0, -2.5).
                BlockPos pos = bhr.getBlockPos().above();

                BlackHoleEntityEntity blackHole = new BlackHoleEntityEntity(ParanormalkillersModEntities.BLACK_HOLE_ENTITY.get(), level);
                blackHole.setPos(pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5);
                // The helmet state is captured at placement and written to the entity's persistent
                // data under HelmetMode.
                blackHole.getPersistentData().putBoolean("HelmetMode", !player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
                level.addFreshEntity(blackHole);

                // The UUID lets the detonation find the entity again. The position is stored
                // separately, so the blast centre does not depend on the entity still existing.
                tag.putBoolean("MarkSet", true);
                tag.putUUID("MarkEntityUUID", blackHole.getUUID());
                tag.putInt("MarkX", pos.getX());
                tag.putInt("MarkY", pos.getY());
                tag.putInt("MarkZ", pos.getZ());

                setTag(itemStack, tag);

                level.playSound(null, pos.getX(), pos.getY(), pos.getZ(), SoundEvents.ENDERMAN_STARE, SoundSource.PLAYERS, 1.0f, 0.5f);
                // A short 10-tick cooldown before the detonating use.
                player.getCooldowns().addCooldown(this, 10);
            }
        } else {
            // The entity is removed only if this level still finds it by UUID; the blast goes
            // ahead either way.
            if (tag.hasUUID("MarkEntityUUID")) {
                Entity entity = serverLevel.getEntity(tag.getUUID("MarkEntityUUID"));
                if (entity != null) {
                    entity.discard();
                }
            }

            // Uses the same +0.5, +1.0, +0.5 offsets as the spawn, so the blast centre matches
            // where the black hole was placed.
            double x = tag.getInt("MarkX") + 0.5;
            double y = tag.getInt("MarkY") + 1.0;
            double z = tag.getInt("MarkZ") + 0.5;
            Vec3 centerPos = new Vec3(x, y, z);

            level.playSound(null, x, y, z, SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 2.0f, 0.5f);
            level.playSound(null, x, y, z, SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 1.0f, 1.0f);

            serverLevel.sendParticles(ParticleTypes.SQUID_INK, x, y, z, 100, 0.5, 0.5, 0.5, 0.1);
            serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, x, y, z, 50, 1.0, 1.0, 1.0, 0.05);

            // Sends 72 directions 5 degrees apart. With count 0 the offset acts as a motion vector
            // scaled by speed, so the particles fly outward in a horizontal ring.
            for(int i = 0; i < 360; i+=5) {
                double angle = Math.toRadians(i);
                double dirX = Math.cos(angle);
                double dirZ = Math.sin(angle);

                serverLevel.sendParticles(ParticleTypes.SCULK_SOUL, x, y, z, 0, dirX, 0.0, dirZ, 0.4);
                serverLevel.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, y, z, 0, dirX, 0.1, dirZ, 0.6);
            }

            serverLevel.sendParticles(ParticleTypes.EXPLOSION_EMITTER, x, y, z, 3, 0, 0, 0, 0);

            // The damage area is a 10-block cube centred on the blast, and the caster is excluded.
            AABB damageArea = new AABB(centerPos.add(-5, -5, -5), centerPos.add(5, 5, 5));
            List<LivingEntity> targets = level.getEntitiesOfClass(LivingEntity.class, damageArea, e -> e != player);

            for (LivingEntity target : targets) {
                double dist = target.position().distanceTo(centerPos);
                // Damage falls by 2 per block from 30, with a floor of 4. For example, a target 3
                // blocks away takes 24, and one 4.5 blocks away takes 21.
                float damage = (float) (30.0 - (dist * 2.0));
                if (damage < 4.0f) damage = 4.0f;

                boolean dead = target.hurt(player.damageSources().magic(), damage);

                // Indicator particles appear at half the target's height when hurt returns true or
                // the computed damage exceeds 10.
                if (dead || damage > 10) {
                    double visualY = target.getY() + (target.getBbHeight() * 0.5);
                    serverLevel.sendParticles(ParticleTypes.DAMAGE_INDICATOR, target.getX(), visualY, target.getZ(), 5, 0.2, 0.2, 0.2, 0.1);
                }

                // Wither at amplifier 2 for 100 ticks and slowness at amplifier 4 for 60 ticks.
                target.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 2));
                target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 4));

                // knockback pushes opposite to the vector it is given. Passing the negated
                // centre-to-target offset therefore drives each target away from the blast at
                // strength 1.5.
                double dx = target.getX() - x;
                double dz = target.getZ() - z;
                target.knockback(1.5, -dx, -dz);
            }

            // Clears the flag and stores the tag so the next use places a new singularity. The
            // UUID and coordinates stay in the tag until the next placement overwrites them.
            tag.putBoolean("MarkSet", false);
            setTag(itemStack, tag);
            // A 120-tick cooldown after a detonation.
            player.getCooldowns().addCooldown(this, 120);
        }
    }

    // --- MODO 4: MAPA SANGUÍNEO ---
    private void castBloodMap(Player caster, Level level) {
        if (!(level instanceof ServerLevel serverLevel)) return;

        SimpleParticleType bloodParticle = (SimpleParticleType) net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE.get(ResourceLocation.tryParse("paranormalkillers:blood"));
        // Falls back to a vanilla particle when the lookup finds nothing registered under the mod
        // id.
        if (bloodParticle == null) bloodParticle = ParticleTypes.DAMAGE_INDICATOR;

        // Fumaça Vermelha customizada (só é usada se estiver registrada como partícula simples)
        ParticleType<?> particleType = net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE.get(ResourceLocation.tryParse("paranormalkillers:red_smoke"));

        // Círculo de Sangue no chão
        double radius = 2.0;
        // Places 40 points 9 degrees apart on a radius-2 circle just above the caster's feet.
        int points = 40;
        for (int i = 0; i < points; i++) {
            double angle = 2.0 * Math.PI * i / points;
            double x = caster.getX() + Math.cos(angle) * radius;
            double z = caster.getZ() + Math.sin(angle) * radius;
            serverLevel.sendParticles(bloodParticle, x, caster.getY() + 0.1, z, 1, 0, 0, 0, 0);

            // Fumaça subindo do círculo (Visual "Alma Sendo Sugada")
            if(particleType instanceof SimpleParticleType redSmoke) {
                serverLevel.sendParticles(redSmoke, x, caster.getY() + 0.2, z, 1, 0, 0.1, 0, 0.05);
            }
        }
        if(particleType instanceof SimpleParticleType redSmoke) {
            serverLevel.sendParticles(redSmoke, caster.getX(), caster.getY() + 1.0, caster.getZ(), 20, 0.4, 0.6, 0.4, 0.1);
        }

        // Scanner
        AABB scanArea = caster.getBoundingBox().inflate(30.0);
        List<LivingEntity> targets = level.getEntitiesOfClass(LivingEntity.class, scanArea, entity -> entity != caster);

        boolean hasHelmet = !caster.getItemBySlot(EquipmentSlot.HEAD).isEmpty();

        if (targets.isEmpty()) {
            caster.displayClientMessage(Component.literal("§cNenhum sinal de sangue próximo."), true);
        } else {
            // The count is reported whether or not a helmet is worn; only the marking below
            // requires one.
            caster.displayClientMessage(Component.literal("§4" + targets.size() + " Seres detectados pelo labirinto."), true);
            level.playSound(null, caster.getX(), caster.getY(), caster.getZ(), SoundEvents.WITHER_SKELETON_DEATH, SoundSource.PLAYERS, 0.8f, 0.5f);

            if (hasHelmet) {
                for (LivingEntity target : targets) {
                    // Glowing lasts 300 ticks, and the two false flags make the effect non-ambient
                    // with hidden particles.
                    target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 300, 0, false, false));

                    // Se tiver capacete, cria uma "coluna" de fumaça vermelha nos seres vivos marcados
                    if(particleType instanceof SimpleParticleType redSmoke) {
                        serverLevel.sendParticles(redSmoke, target.getX(), target.getY() + 1.0, target.getZ(), 5, 0.2, 0.4, 0.2, 0.02);
                    }
                }
            }
        }
    }
}
