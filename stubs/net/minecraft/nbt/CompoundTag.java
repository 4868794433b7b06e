// Stand-in for Minecraft's CompoundTag: named string values, copied and compared by content.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, String> values = new HashMap<>();

    public void putString(final String key, final String value) {
        values.put(key, value);
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof CompoundTag tag && values.equals(tag.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        // Prints the Java map form, not the SNBT text that Minecraft's tag prints.
        return values.toString();
    }
}
