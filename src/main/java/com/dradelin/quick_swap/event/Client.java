/*
 * Registers the swap key on the mod bus and, on the Forge bus, turns a press of it into a request
 * to the server. The worn helmet's id is looked up in the shared pairs map, and if it has a
 * partner, a SwapPacket naming that partner is sent. The equipment itself changes only on the
 * server.
 */
package com.dradelin.quick_swap.event;

import com.dradelin.quick_swap.Config;
import com.dradelin.quick_swap.network.SwapPacket;
import com.dradelin.quick_swap.registry.QSKeys;
import com.dradelin.quick_swap.registry.QSNetwork;
import com.dradelin.quick_swap.utils.MiscUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Client {

    @Mod.EventBusSubscriber(modid = "quick_swap", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ForgeEvents {

        // On key press, ask the server to swap the worn helmet for its configured counterpart
        @SubscribeEvent
        public static void onInput(InputEvent event) {
            // InputEvent is the common parent type, so this runs for every kind of input event,
            // and the key check decides whether anything happens.
            if (QSKeys.SWAP.m_90859_()) {
                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                if (player == null) return;
                Item head = player.m_6844_(EquipmentSlot.HEAD).m_41720_();
                // Forward lookup first, then inverse. Wearing magistuarmory:sallet sends
                // magistuarmoryaddon:opened_sallet, and wearing that sends magistuarmory:sallet
                // back, so repeated presses toggle.
                if (Config.helmetPairs.containsKey(MiscUtils.getKey(head)))
                    QSNetwork.sendToServer(new SwapPacket(player.m_19879_(), Config.helmetPairs.get(MiscUtils.getKey(head))));
                else if (Config.helmetPairs.inverse().containsKey(MiscUtils.getKey(head)))
                    QSNetwork.sendToServer(new SwapPacket(player.m_19879_(), Config.helmetPairs.inverse().get(MiscUtils.getKey(head))));
            }
        }
    }

    @Mod.EventBusSubscriber(modid = "quick_swap", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEvents {

        @SubscribeEvent
        public static void registerKeyBindings(final RegisterKeyMappingsEvent event) {
            event.register(QSKeys.SWAP);
        }
    }
}
