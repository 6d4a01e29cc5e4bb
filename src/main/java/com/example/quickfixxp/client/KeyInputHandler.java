/*
 * Turns presses of the two hotkeys into hotkey repair requests, checked at the end of each client
 * tick.
 */
package com.example.quickfixxp.client;

import com.example.quickfixxp.network.PacketHandler;
import com.example.quickfixxp.network.RepairPacket;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "quickfixxp", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
class KeyInputHandler {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        // Ticks where f_91074_ is null send nothing.
        if (Minecraft.m_91087_().f_91074_ == null) return;

        // Repair Hand (R)
        while (KeyBindings.REPAIR_HAND.m_90859_()) {
            // Each true result from m_90859_ sends one packet, so several presses counted between
            // ticks each produce their own request.
            PacketHandler.sendToServer(new RepairPacket(false, true));
        }

        // Repair All (K)
        while (KeyBindings.REPAIR_ALL.m_90859_()) {
            PacketHandler.sendToServer(new RepairPacket(true, true));
        }
    }
}
