// Stand-in: the loader's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    public static class RightClickItem {
        public final Player player;
        public final Level level;
        public boolean canceled;

        public RightClickItem(Player player, Level level) {
            this.player = player;
            this.level = level;
        }

        public Player getEntity() {
            return player;
        }

        public Level getLevel() {
            return level;
        }

        /**
         * Always the main hand here, where the game's event uses the clicked hand.
         */
        public ItemStack getItemStack() {
            return player.m_21205_();
        }

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }
    }
}
