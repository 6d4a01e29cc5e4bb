/*
 * Owns the mod's single network channel and the static calls that register RepairPacket on it and
 * send it to the server.
 */
package com.example.quickfixxp.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides report version "1" and accept only an equal string, so a peer with another
     * PROTOCOL_VERSION fails the check.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("quickfixxp", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        int id = 0;
        INSTANCE.registerMessage(id++, RepairPacket.class, RepairPacket::encode, RepairPacket::decode, RepairPacket::handle);
    }

    public static void sendToServer(Object msg) {
        INSTANCE.sendToServer(msg);
    }
}
