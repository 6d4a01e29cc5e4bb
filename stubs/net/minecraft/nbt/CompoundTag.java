// Stand-in: the game's CompoundTag, a map.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    public final Map<String, Object> tags = new HashMap<>();

    public void m_128365_(String key, Object tag) {
        tags.put(key, tag);
    }

    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    /**
     * Stores a Boolean, where the game stores a byte tag.
     */
    public void m_128379_(String key, boolean value) {
        tags.put(key, value);
    }

    public boolean m_128471_(String key) {
        return Boolean.TRUE.equals(tags.get(key));
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
