// Stand-in: the game's KeyMapping, its presses.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;

public class KeyMapping {
    public static final Map<Integer, KeyMapping> REGISTERED = new HashMap<>();
    public final int key;
    private int presses;

    /**
     * Drops name and category, which the game's KeyMapping keeps.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.key = key;
    }

    public static void press(int key) {
        REGISTERED.get(key).presses++;
    }

    public boolean m_90859_() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
