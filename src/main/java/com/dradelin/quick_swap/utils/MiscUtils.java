/*
 * Helpers that turn hyphen-separated strings into a two-way map and give an item's registry id as
 * text.
 */
package com.dradelin.quick_swap.utils;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class MiscUtils {
    public static BiMap<String, String> createBiMap(List<? extends String> pairs) {
        BiMap<String, String> biMap = HashBiMap.create();
        for (String pair : pairs) {
            // Limit 2 splits only at the first hyphen, so "a-b-c" maps "a" to "b-c"; entries
            // without a hyphen are skipped.
            String[] parts = pair.split("-", 2);
            if (parts.length == 2) {
                // A value already bound to a different key makes the BiMap throw
                // IllegalArgumentException.
                biMap.put(parts[0].trim(), parts[1].trim());
            }
        }
        return biMap;
    }

    public static String getKey(Item item) {
        return ForgeRegistries.ITEMS.getKey(item).toString();
    }
}
