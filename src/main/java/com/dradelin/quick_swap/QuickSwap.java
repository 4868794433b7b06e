package com.dradelin.quick_swap;

import com.dradelin.quick_swap.registry.QSNetwork;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Constructed by Forge when the mod loads; lives in Config's package because Config.SPEC is
 * package-private.
 */
@Mod("quick_swap")
public class QuickSwap {
    public QuickSwap() {
        // Forge loads the registered spec later and then posts ModConfigEvent.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        QSNetwork.register();
    }
}
