// Stand-in for Minecraft's ItemStack: an item and its tag; the empty stack holds air.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no count, unlike Minecraft's stack, which also counts its items.
 */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("air")));

    private final Item item;
    private CompoundTag tag;

    public ItemStack(final Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41782_() {
        return tag != null;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public void m_41751_(final CompoundTag tag) {
        this.tag = tag;
    }
}
