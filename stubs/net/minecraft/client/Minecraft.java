// Stand-in: the game's client, its player.
package net.minecraft.client;

import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft CLIENT = new Minecraft();
    public ServerPlayer f_91074_;

    public static Minecraft m_91087_() {
        return CLIENT;
    }
}
