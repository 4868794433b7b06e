// Stand-in for Minecraft's Player: an entity id and the stacks in its equipment slots.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final int id;
    private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);

    public Player(final int id) {
        this.id = id;
    }

    public int m_19879_() {
        return id;
    }

    public ItemStack m_6844_(final EquipmentSlot slot) {
        return slots.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void m_8061_(final EquipmentSlot slot, final ItemStack stack) {
        slots.put(slot, stack);
    }
}
