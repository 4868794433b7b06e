// Stand-in for Minecraft's ResourceLocation: "namespace:path", the namespace "minecraft" when none is given;
// ids are lowercase letters, digits and "_-." (and "/" in the path).
package net.minecraft.resources;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(final String namespace, final String path) {
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9/_.-]*")) {
            // Minecraft throws ResourceLocationException here; this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("Bad resource location: " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(final String location) {
        // A leading colon gives an empty namespace here, where Minecraft takes minecraft.
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.substring(location.indexOf(':') + 1));
    }

    // tryParse: null for a string that is no valid id
    public static ResourceLocation m_135820_(final String location) {
        try {
            return new ResourceLocation(location);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ResourceLocation location && namespace.equals(location.namespace)
                && path.equals(location.path);
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
