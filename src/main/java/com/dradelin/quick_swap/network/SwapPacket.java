/*
 * Carries a swap request from client to server as an entity id and a target item id. On the
 * server, handle queues work that checks the request against the server's own pairs map before it
 * replaces the sender's helmet.
 */
package com.dradelin.quick_swap.network;

import com.dradelin.quick_swap.Config;
import com.dradelin.quick_swap.utils.MiscUtils;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class SwapPacket {
    private final int playerID;
    private final String target;

    public SwapPacket(final int playerID, final String target) {
        this.playerID = playerID;
        this.target = target;
    }

    /**
     * Reads the int and then the string, in the same order toBytes writes them; changing only one
     * side would shift every field.
     */
    public SwapPacket(final FriendlyByteBuf buf) {
        playerID = buf.readInt();
        target = buf.m_130277_();
    }

    public void toBytes(final FriendlyByteBuf buf) {
        buf.writeInt(playerID);
        buf.m_130070_(target);
    }

    public void handle(final Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            Player player = context.getSender();
            // The work is skipped when there is no sender, or when the id sent is not the sender's
            // own entity id.
            if (player == null || player.m_19879_() != playerID) return;
            ItemStack sourceStack = player.m_6844_(EquipmentSlot.HEAD);
            if (Config.helmetPairs == null || target == null) return;
            String sourceKey = MiscUtils.getKey(sourceStack.m_41720_());
            // The target must be the worn item's partner in either direction under the server's
            // map, so a packet naming any other item changes nothing.
            if (!target.equals(Config.helmetPairs.get(sourceKey))
                    && !target.equals(Config.helmetPairs.inverse().get(sourceKey)))
                return;
            Item targetItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(target));
            if (targetItem == null) return;
            ItemStack targetStack = new ItemStack(targetItem);
            // Carry the old helmet's NBT over to the new one
            if (sourceStack.m_41782_())
                targetStack.m_41751_(sourceStack.m_41783_().m_6426_());
            // The new stack holds one item and overwrites the head slot; the old stack is not
            // moved anywhere else.
            player.m_8061_(EquipmentSlot.HEAD, targetStack);
        });
        // Marked handled at once, while the queued work runs later on the main thread.
        context.setPacketHandled(true);
    }
}
