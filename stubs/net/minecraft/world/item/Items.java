// Stand-in: the game's Items, the written book.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42615_ = new Item(0);
}
