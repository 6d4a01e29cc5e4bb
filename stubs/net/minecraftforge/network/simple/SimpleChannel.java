// Stand-in: the loader's SimpleChannel.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> messages = new HashMap<>();

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, message -> {
            var buffer = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buffer);
            // Handled at once in-process, with the client's player as sender, where Forge sends
            // the message to the server.
            handler.accept(decoder.apply(buffer), () -> new NetworkEvent.Context(Minecraft.m_91087_().f_91074_));
        });
    }

    public void sendToServer(Object message) {
        // An unregistered message has none and throws.
        messages.get(message.getClass()).accept(message);
    }
}
