// Stand-in: the loader's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerEvent {
    /**
     * Unlike Forge's, this record does not extend PlayerEvent.
     */
    public record PlayerLoggedInEvent(Player getEntity) {
    }
}
