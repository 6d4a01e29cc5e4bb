// Stand-in: the game's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Unlike the game's class, this wraps a ByteBuf instead of extending it.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public void writeBoolean(boolean value) {
        source.writeBoolean(value);
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }
}
