// Stand-in for Minecraft's FriendlyByteBuf: ints and length-prefixed UTF-8 strings over a Netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(final ByteBuf source) {
        this.source = source;
    }

    public void writeInt(final int value) {
        source.writeInt(value);
    }

    public int readInt() {
        return source.readInt();
    }

    /**
     * Prefixes a four-byte int length, where Minecraft writes a VarInt length.
     */
    public void m_130070_(final String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
    }

    public String m_130277_() {
        return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
    }
}
