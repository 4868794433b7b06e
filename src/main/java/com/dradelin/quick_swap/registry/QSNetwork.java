/*
 * Opens the mod's single network channel and registers SwapPacket on it with its encoder, decoder
 * and handler. register() must run before sendToServer, and the QuickSwap constructor calls it
 * when the mod loads.
 */
package com.dradelin.quick_swap.registry;

import com.dradelin.quick_swap.network.SwapPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class QSNetwork {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * The mod's one channel; client and server connect only when both carry the same protocol
     * version.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("quick_swap", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    public static void register() {
        // Index 0 is this packet's id on the channel, so any further message needs a different
        // index.
        CHANNEL.registerMessage(0, SwapPacket.class, SwapPacket::toBytes, SwapPacket::new, SwapPacket::handle);
    }

    public static <MSG> void sendToServer(final MSG message) {
        CHANNEL.sendToServer(message);
    }
}
