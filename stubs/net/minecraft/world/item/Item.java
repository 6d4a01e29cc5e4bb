// Stand-in: the game's Item, its max damage.
package net.minecraft.world.item;

public record Item(int maxDamage) {
}
