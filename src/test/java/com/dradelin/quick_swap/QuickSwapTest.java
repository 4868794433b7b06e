/*
 * Tests the mod through the example host: parsing helmet pairs from the config, registering the
 * key with its language entries, the client's swap on a key press, and the server's checks on a
 * swap packet. The subscribers are registered once for the class, while each test starts from the
 * default pairs and a fresh local player.
 */
package com.dradelin.quick_swap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dradelin.quick_swap.example.Example;
import com.dradelin.quick_swap.network.SwapPacket;
import com.dradelin.quick_swap.registry.QSKeys;
import com.dradelin.quick_swap.utils.MiscUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the mod as the example joins it: its items registered, QuickSwap constructed and the
 * subscribers on their buses.
 */
class QuickSwapTest {
    private static final String ARMET = "magistuarmory:armet";
    private static final String OPEN_ARMET = "epicknights_open_helms:open_armet_helmet";
    private static final String SALLET = "magistuarmory:sallet";
    private static final String OPENED_SALLET = "magistuarmoryaddon:opened_sallet";

    private LocalPlayer player;
    private CompoundTag tag;

    /**
     * Runs once, since EventBus.register appends on each call and a second start would put every
     * listener on its bus twice.
     */
    @BeforeAll
    static void startMod() {
        Example.start();
    }

    // A joined player wearing an armet with a tag, the default pairs loaded
    @BeforeEach
    void joinWorld() {
        // Loading empty values restores the default pairs, undoing what a test loaded and the null
        // that the server test leaves behind.
        Example.loadConfig(Map.of());
        player = new LocalPlayer(7);
        Minecraft.m_91087_().f_91074_ = player;
        tag = new CompoundTag();
        tag.putString("CustomName", "Sir Test");
        ItemStack helmet = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(ARMET)));
        helmet.m_41751_(tag);
        player.m_8061_(EquipmentSlot.HEAD, helmet);
    }

    /**
     * Helmets are compared by registry id rather than by Item instance.
     */
    private String head() {
        return MiscUtils.getKey(player.m_6844_(EquipmentSlot.HEAD).m_41720_());
    }

    @Test
    void configKeepsValidPairsAndReloadReplacesThem() {
        // Only the first two entries survive: a lone id, a non-string, an unregistered counterpart
        // and an entry whose id has capitals are all dropped, while spaces around the hyphen are
        // accepted.
        Example.loadConfig(Map.of("HelmetPairs", List.of(ARMET + "-" + OPEN_ARMET, SALLET + " - " + OPENED_SALLET,
                ARMET, 42, SALLET + "-quick_swap:not_registered", "Magistuarmory:Armet-" + OPEN_ARMET)));
        assertEquals(Map.of(ARMET, OPEN_ARMET, SALLET, OPENED_SALLET), Config.helmetPairs);
        assertEquals(ARMET, Config.helmetPairs.inverse().get(OPEN_ARMET));

        // A reload replaces the map rather than adding to it, so the armet pair is gone.
        Example.loadConfig(Map.of("HelmetPairs", List.of(SALLET + "-" + ARMET)));
        assertEquals(Map.of(SALLET, ARMET), Config.helmetPairs);
    }

    @Test
    void createBiMapKeepsARepeatedPairOnceAndSplitsAtTheFirstHyphen() {
        // Only the first hyphen splits, so e:f maps to g:h-i, and ids are not checked against the
        // registry here.
        assertEquals(Map.of("a:b", "c:d", "e:f", "g:h-i"),
                MiscUtils.createBiMap(List.of("a:b-c:d", "a:b-c:d", "e:f-g:h-i", "no_hyphen")));
    }

    @Test
    void swapKeyIsRegisteredAndNamed() throws IOException {
        RegisterKeyMappingsEvent event = new RegisterKeyMappingsEvent();
        Example.MOD_BUS.post(event);
        assertEquals(List.of(QSKeys.SWAP), event.mappings);
        assertEquals(77, QSKeys.SWAP.keyCode);
        assertSame(KeyConflictContext.IN_GAME, QSKeys.SWAP.conflictContext);

        String lang = new String(getClass().getResourceAsStream("/assets/quick_swap/lang/en_us.json").readAllBytes(),
                StandardCharsets.UTF_8);
        // The name and the category must each appear, quoted, in the English language file.
        assertTrue(lang.contains('"' + QSKeys.SWAP.name + '"') && lang.contains('"' + QSKeys.SWAP.category + '"'));
    }

    @Test
    void pressingTheKeySwapsToTheCounterpartWithTheTagAndBack() {
        Example.pressSwap();
        assertEquals(OPEN_ARMET, head());
        // Being equal by content is enough, since CompoundTag compares its values, so the same tag
        // object is not required.
        assertEquals(tag, player.m_6844_(EquipmentSlot.HEAD).m_41783_());

        Example.pressSwap();
        assertEquals(ARMET, head());
    }

    @Test
    void nothingSwapsWithoutAPressABareHeadOrALocalPlayer() {
        Example.FORGE_BUS.post(new InputEvent());
        assertEquals(ARMET, head());

        // With no local player, the press is ignored and throws nothing.
        Minecraft.m_91087_().f_91074_ = null;
        Example.pressSwap();
        assertEquals(ARMET, head());

        Minecraft.m_91087_().f_91074_ = player;
        player.m_8061_(EquipmentSlot.HEAD, ItemStack.EMPTY);
        Example.pressSwap();
        // The slot must still hold the EMPTY instance itself, which shows that nothing was put
        // there.
        assertSame(ItemStack.EMPTY, player.m_6844_(EquipmentSlot.HEAD));
    }

    @Test
    void serverIgnoresAForeignIdAnUnpairedTargetAndAnUnloadedConfig() {
        NetworkEvent.Context context = new NetworkEvent.Context(player);
        // The handler acts only when the packet's entity id is the sender's, and the id plus one
        // belongs to another entity.
        new SwapPacket(player.m_19879_() + 1, OPEN_ARMET).handle(() -> context);
        // The opened sallet is paired with the sallet, not with the armet being worn, so nothing
        // changes.
        new SwapPacket(player.m_19879_(), OPENED_SALLET).handle(() -> context);
        Config.helmetPairs = null;
        new SwapPacket(player.m_19879_(), OPEN_ARMET).handle(() -> context);
        assertEquals(ARMET, head());
    }
}
