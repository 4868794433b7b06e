// Stand-in for Forge's ForgeRegistries: the item registry, holding minecraft:air from the start as the game's does.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>() {
        private final BiMap<ResourceLocation, Item> entries = HashBiMap.create();

        public void register(final ResourceLocation key, final Item value) {
            entries.put(key, value);
        }

        public boolean containsKey(final ResourceLocation key) {
            return entries.containsKey(key);
        }

        // An unknown id gives null here, whereas Forge's item registry falls back to air.
        public Item getValue(final ResourceLocation key) {
            return entries.get(key);
        }

        public ResourceLocation getKey(final Item value) {
            return entries.inverse().get(value);
        }
    };

    static {
        ITEMS.register(new ResourceLocation("air"), new Item());
    }
}
