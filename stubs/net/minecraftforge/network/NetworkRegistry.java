// Stand-in for Forge's NetworkRegistry; played single-player, both sides carry the same protocol version.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static SimpleChannel newSimpleChannel(final ResourceLocation name, final Supplier<String> networkProtocolVersion,
                                                 final Predicate<String> clientAcceptedVersions,
                                                 final Predicate<String> serverAcceptedVersions) {
        // Ignores every argument; Forge compares the versions.
        return new SimpleChannel();
    }
}
