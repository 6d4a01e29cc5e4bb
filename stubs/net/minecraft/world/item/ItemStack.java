// Stand-in: the game's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantments;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    public final Item item;
    public final Map<Enchantments, Integer> enchantments = new HashMap<>();
    public CompoundTag tag;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean m_41619_() {
        return item == null;
    }

    /**
     * Ignores the Unbreakable tag, which the game's check also reads.
     */
    public boolean m_41768_() {
        return damage > 0 && item.maxDamage() > 0;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }
}
