package com.dradelin.quick_swap.example;

import com.dradelin.quick_swap.Config;
import com.dradelin.quick_swap.QuickSwap;
import com.dradelin.quick_swap.event.Client;
import com.dradelin.quick_swap.registry.QSKeys;
import com.dradelin.quick_swap.utils.MiscUtils;

import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The start: the game can't run here, so this plays the host's part that Minecraft and Forge would,
 * printing what each step gives. Left out of the mod's jar.
 */
public class Example {
    /**
     * Forge keeps two buses: ModConfigEvent and RegisterKeyMappingsEvent go on the mod bus,
     * InputEvent on the Forge bus.
     */
    public static final EventBus MOD_BUS = new EventBus();
    public static final EventBus FORGE_BUS = new EventBus();

    /** Registers two of the default pairs' items, constructs the mod and registers its subscribers. */
    public static void start() {
        // Registered first, because the config drops pairs that name items which are not
        // registered.
        for (String id : List.of("magistuarmory:armet", "epicknights_open_helms:open_armet_helmet",
                "magistuarmory:sallet", "magistuarmoryaddon:opened_sallet"))
            ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item());
        // This registers the COMMON config and the channel; loadConfig and pressSwap need both.
        new QuickSwap();
        // Each class goes on the bus that its annotation names
        for (Class<?> subscriber : List.of(Config.class, Client.ModEvents.class, Client.ForgeEvents.class))
            (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD
                    ? MOD_BUS : FORGE_BUS).register(subscriber);
    }

    /** Loads the COMMON config that the mod registered, as Forge does from the file, and tells the mod. */
    public static void loadConfig(final Map<String, Object> values) {
        // Needs start() first, or no COMMON spec is held and get gives null. An empty map gives
        // every setting its default.
        ModLoadingContext.get().configs.get(ModConfig.Type.COMMON).load(values);
        // The load only fills the spec's values; the event lets the subscribers read them.
        MOD_BUS.post(new ModConfigEvent());
    }

    /** The player presses the swap key. */
    public static void pressSwap() {
        // The click queues one press for the listener to consume; an InputEvent without it swaps
        // nothing.
        QSKeys.SWAP.click();
        FORGE_BUS.post(new InputEvent());
    }

    public static void main(final String[] args) {
        start();
        loadConfig(Map.of());
        System.out.println("Helmet pairs: " + Config.helmetPairs);

        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        MOD_BUS.post(keys);
        for (KeyMapping key : keys.mappings)
            System.out.println("Key: " + key.name + " in " + key.category + ", key code " + key.keyCode);

        LocalPlayer player = new LocalPlayer(1);
        // The swap reads the local player from here, and the channel sends as it, so it is set
        // before any press.
        Minecraft.m_91087_().f_91074_ = player;
        ItemStack helmet = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("magistuarmory:armet")));
        CompoundTag tag = new CompoundTag();
        tag.putString("CustomName", "Sir Example");
        helmet.m_41751_(tag);
        player.m_8061_(EquipmentSlot.HEAD, helmet);
        // Swaps, swaps back, then leaves a bare head as it was
        for (int press = 1; press <= 3; press++) {
            // On press 3 the head is emptied first, so the press finds no helmet and the slot
            // stays empty.
            if (press == 3) player.m_8061_(EquipmentSlot.HEAD, ItemStack.EMPTY);
            pressSwap();
            ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
            System.out.println("Press " + press + ": " + MiscUtils.getKey(head.m_41720_()) + ", tag " + head.m_41783_());
        }
    }
}
