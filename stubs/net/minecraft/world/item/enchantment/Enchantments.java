// Stand-in: the game's Enchantments.
package net.minecraft.world.item.enchantment;

public enum Enchantments { f_44962_, f_44963_ }
