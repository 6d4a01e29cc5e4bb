// Stand-in: the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class Player {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    public int f_36079_;
    public boolean sneaking;
    private final CompoundTag persistentData = new CompoundTag();
    private final Inventory inventory = new Inventory();

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public boolean m_6144_() {
        return sneaking;
    }

    /**
     * Only the total changes here, where the game also moves level and progress.
     */
    public void m_6756_(int points) {
        f_36079_ = Math.max(0, f_36079_ + points);
    }

    public ItemStack m_21205_() {
        return inventory.items[inventory.selected];
    }
}
