// Stand-in for Minecraft 1.21.1 (host): only what this mod calls.
package net.minecraft.world.item.component;

/** The attack damage and speed modifiers an item gives its holder. */
public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {
}
