// Stand-in for Forge's SimpleChannel, played single-player: a message sent to the server is encoded,
// decoded from those bytes and handled with the local player as its sender.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> deliveries = new HashMap<>();

    public <M> void registerMessage(final int index, final Class<M> type, final BiConsumer<M, FriendlyByteBuf> encoder,
                                    final Function<FriendlyByteBuf, M> decoder,
                                    final BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        deliveries.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.m_91087_().f_91074_);
            handler.accept(decoder.apply(buf), () -> context);
        });
    }

    /**
     * The message is handled before this returns; Forge sends it over the connection.
     */
    public <M> void sendToServer(final M message) {
        deliveries.get(message.getClass()).accept(message);
    }
}
