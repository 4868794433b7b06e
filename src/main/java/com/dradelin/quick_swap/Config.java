/*
 * Defines one list setting of paired helmet item ids, checks that each entry has the right format
 * and that both items are registered, and turns the accepted list into a two-way map. The map sits
 * in a static field that onLoad fills when Forge fires a config event on the mod bus. The client
 * key handler and the server-side packet handler then read it. Because lookups go both ways, the
 * order within a pair only decides which side is the forward key, and either helmet can swap into
 * the other.
 */
package com.dradelin.quick_swap;

import com.google.common.collect.BiMap;
import com.dradelin.quick_swap.utils.MiscUtils;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "quick_swap", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Shared builder for the spec. It must be declared above every define call, because static
     * fields initialise in source order and a null builder at that point would make class loading
     * fail.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Each string holds two item ids joined by the first hyphen, for example
     * "magistuarmory:sallet-magistuarmoryaddon:opened_sallet". The spec accepts an empty list, and
     * every element is passed through validateHelmetPair.
     */
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> HELMET_PAIRS = BUILDER
            .comment("Helmet pairs that can be used via [helmet_A]-[helmet_b]")
            .defineListAllowEmpty("HelmetPairs", List.of(
                    "magistuarmory:bascinet-epicknights_open_helms:open_bascinet_helmet",
                    "magistuarmory:grand_bascinet-epicknights_open_helms:open_grand_bascinet_helmet",
                    "magistuarmoryaddon:fully_gilded_maximilian_helmet-epicknights_open_helms:open_fully_glided_maximilian_helmet",
                    "epicknights_open_helms:open_glided_fox_grotesque_maximilian_helmet-magistuarmoryaddon:gilded_fox_grotesque_maximilian_helmet",
                    "magistuarmoryaddon:facial_grotesque_maximilian_helmet-epicknights_open_helms:facial_grotesque_maximillian_helmet",
                    "magistuarmory:maximilian_helmet-epicknights_open_helms:open_maximilian_helmet_helmet",
                    "magistuarmoryaddon:late_sallet-epicknights_open_helms:open_late_sallet_helmet",
                    "magistuarmoryaddon:dark_late_sallet-epicknights_open_helms:open_late_dark_sallet_helmet",
                    "magistuarmoryaddon:gilded_darkblued_greenwich_armet-epicknights_open_helms:open_glided_blue_greenwich_helmet",
                    "magistuarmoryaddon:fully_gilded_armet-epicknights_open_helms:open_fully_glided_armet_helmet",
                    "magistuarmoryaddon:sugarloaf_helmet-epicknights_open_helms:open_sugarloaf_helmet",
                    "magistuarmoryaddon:gilded_sugarloaf_helmet-epicknights_open_helms:open_glided_sugarloaf_helmet",
                    "magistuarmoryaddon:gilded_sallet-epicknights_open_helms:open_glided_sallet_helmet",
                    "magistuarmoryaddon:dark_gilded_greenwich_armet-epicknights_open_helms:open_gilded_dark_greenwich_helmet",
                    "magistuarmoryaddon:dark_greenwich_armet-epicknights_open_helms:open_dark_greenwich_helmet",
                    "epicknights_open_helms:open_glided_maximilian_helmet-magistuarmoryaddon:gilded_maximilian_helmet",
                    "epicknights_open_helms:open_dark_maximilian_helmet-magistuarmoryaddon:dark_maximilian_helmet",
                    "epicknights_open_helms:open_silvered_maximilian_helmet-magistuarmoryaddon:silvered_dark_maximilian_helmet",
                    "epicknights_open_helms:open_blued_maximilian_helmet-magistuarmoryaddon:darkblued_maximilian_helmet",
                    "epicknights_open_helms:exquisite_maximilian_helmet_helmet-magistuarmoryaddon:exquisite_maximilian_helmet",
                    "epicknights_open_helms:open_bellows_maximilian_helmet-magistuarmoryaddon:bellows_maximilian_helmet",
                    "epicknights_open_helms:open_silvered_dark_bellows_maximilian_helmet-magistuarmoryaddon:silvered_dark_bellows_maximilian_helmet",
                    "epicknights_open_helms:open_dark_maximilian_helmet-magistuarmoryaddon:dark_maximilian_helmet",
                    "epicknights_open_helms:open_devilish_grotesque_maximilian_helmet-magistuarmoryaddon:devilish_grotesque_maximilian_helmet",
                    "epicknights_open_helms:open_fox_grotesque_maximilian_helmet-magistuarmoryaddon:fox_grotesque_maximilian_helmet",
                    "epicknights_open_helms:open_burgonet_maximilian_helmet-magistuarmoryaddon:maximilian_burgonet",
                    "epicknights_open_helms:open_glided_grand_bascinet_helmet-magistuarmoryaddon:gilded_grand_bascinet",
                    "epicknights_open_helms:open_fully_glided_grand_bascinet_helmet-magistuarmoryaddon:fully_gilded_grand_bascinet",
                    "epicknights_open_helms:open_dark_grand_bascinet_helmet-magistuarmoryaddon:dark_grand_bascinet",
                    "epicknights_open_helms:open_latebascinet_helmet-magistuarmoryaddon:late_bascinet",
                    "epicknights_open_helms:open_german_bascinet_helmet-magistuarmoryaddon:german_bascinet",
                    "epicknights_open_helms:open_klappvisor_helmet-magistuarmoryaddon:klappvisor_bascinet",
                    "epicknights_open_helms:open_close_helm_helmet-magistuarmoryaddon:close_helmet",
                    "epicknights_open_helms:open_glided_close_helm_helmet-magistuarmoryaddon:gilded_close_helmet",
                    "magistuarmoryaddon:engraved_close_helmet-epicknights_open_helms:open_engraved_close_helm_helmet",
                    "magistuarmoryaddon:gilded_dark_close_helmet-epicknights_open_helms:open_glided_dark_helm_helmet",
                    "magistuarmoryaddon:two_eye_slits_sallet-epicknights_open_helms:open_two_eye_sallet_helmet",
                    "magistuarmoryaddon:sallet_without_neck_protection-epicknights_open_helms:open_sallet_without_neck_helmet",
                    "magistuarmoryaddon:bicoque-epicknights_open_helms:open_bicoque_helmet",
                    "magistuarmoryaddon:british_armet-epicknights_open_helms:open_british_armet_helmet",
                    "magistuarmoryaddon:fully_gilded_milanese_armet-epicknights_open_helms:open_glided_milanese_helmet",
                    "magistuarmoryaddon:milanese_armet-epicknights_open_helms:open_milanese_helmet",
                    "magistuarmoryaddon:dark_knight_helmet-epicknights_open_helms:open_dark_armet_helmet",
                    "magistuarmory:ceremonialarmet-epicknights_open_helms:open_ceremonial_armet_helmet",
                    "magistuarmory:armet-epicknights_open_helms:open_armet_helmet",
                    "magistuarmoryaddon:fully_gilded_sallet-epicknights_open_helms:open_fully_glided_sallet_helmet",
                    "magistuarmoryaddon:darkblued_sallet-epicknights_open_helms:open_blued_sallet_helmet",
                    "magistuarmoryaddon:gilded_dark_sallet-epicknights_open_helms:open_dark_sallet_helmet",
                    "magistuarmoryaddon:dark_gothic_helmet-epicknights_open_helms:open_glided_dark_sallet_helmet",
                    "magistuarmoryaddon:gilded_sallet-epicknights_open_helms:open_glided_sallet_helmet",
                    "magistuarmory:sallet-magistuarmoryaddon:opened_sallet",
                    "magistuarmoryaddon:fully_gilded_greenwich_armet-epicknights_open_helms:open_fully_glided_greenwich_helmet",
                    "magistuarmoryaddon:darkblued_greenwich_armet-epicknights_open_helms:open_blue_greenwich_helmet",
                    "magistuarmoryaddon:gilded_greenwich_armet-epicknights_open_helms:open_glided_greenwich_helmet",
                    "magistuarmoryaddon:dark_gilded_greenwich_armet-epicknights_open_helms:open_gilded_dark_greenwich_helmet",
                    "magistuarmoryaddon:greenwich_armet-epicknights_open_helms:open_greenwich_helmet",
                    "magistuarmoryaddon:savoyard_helmet-epicknights_open_helms:open_savoyard_helmet"),
                    Config::validateHelmetPair
            );


    /**
     * Built after HELMET_PAIRS so that the list is part of the spec; building it earlier would
     * freeze a spec without that list.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Stays null until onLoad runs, and SwapPacket.handle returns early while it is null. Each
     * event replaces the whole map instead of editing it.
     */
    public static BiMap<String, String> helmetPairs;

    // An entry is valid only if it is "itemA-itemB" and both items are registered
    private static boolean validateHelmetPair(final Object obj) {
        // Forge hands the validator a plain Object, so any element that is not a String, such as a
        // number in the list, falls through to the final false.
        if (obj instanceof String pair) {
            // With a limit of 2, only the first hyphen splits the string, so "a:b-c:d-e" gives
            // "a:b" and "c:d-e" and the later hyphen stays in the second id.
            String[] parts = pair.split("-", 2);
            // A string with no hyphen splits into a single part and is rejected.
            if (parts.length != 2) return false;

            // Whitespace around the hyphen is allowed; "a:b - c:d" gives the same ids as
            // "a:b-c:d".
            // tryParse gives null for an id with characters that ids don't allow, such as uppercase.
            ResourceLocation idA = ResourceLocation.m_135820_(parts[0].trim());
            ResourceLocation idB = ResourceLocation.m_135820_(parts[1].trim());
            if (idA == null || idB == null) return false;

            // Only items already in Forge's item registry pass, so a default pair naming an item
            // from a mod that is not installed fails validation.
            boolean existsA = ForgeRegistries.ITEMS.containsKey(idA);
            boolean existsB = ForgeRegistries.ITEMS.containsKey(idB);

            // Both sides must exist; one missing item rejects the whole pair instead of keeping
            // half of it.
            return existsA && existsB;
        }
        return false;
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // ModConfigEvent is the parent of Forge's loading and reloading config events, so the map
        // is rebuilt from the current list each time one of them reaches the mod bus.
        helmetPairs = MiscUtils.createBiMap(HELMET_PAIRS.get());
    }
}
