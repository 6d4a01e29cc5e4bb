// Stand-in: the game's Inventory, 41 slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[41];
    public int selected;

    {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public int m_6643_() {
        return items.length;
    }

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    /**
     * Takes the first empty slot, where the game's add first stacks onto matching items.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int slot = 0; slot < 36; slot++) {
            if (items[slot].m_41619_()) {
                items[slot] = stack;
                return true;
            }
        }
        return false;
    }
}
