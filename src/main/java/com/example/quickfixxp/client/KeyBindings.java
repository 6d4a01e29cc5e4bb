/*
 * Declares the two client key mappings and registers them on the mod bus when
 * RegisterKeyMappingsEvent fires. KeyInputHandler polls these same static instances every client
 * tick.
 */
package com.example.quickfixxp.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "quickfixxp", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KeyBindings {
    /**
     * One category string is passed to both mappings so they are grouped under it.
     */
    public static final String CATEGORY = "category.quickfixxp";

    // Клавиша R (82) - Руки
    public static final KeyMapping REPAIR_HAND = new KeyMapping("key.quickfixxp.repair_hand", InputConstants.Type.KEYSYM, 82, CATEGORY);
    // Клавиша K (75) - Все
    public static final KeyMapping REPAIR_ALL = new KeyMapping("key.quickfixxp.repair_all", InputConstants.Type.KEYSYM, 75, CATEGORY);

    /**
     * The exact objects registered here are the ones KeyInputHandler reads.
     */
    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(REPAIR_HAND);
        event.register(REPAIR_ALL);
    }
}
