/*
 * Declares one key binding for the swap action, defaulting to the M key.
 */
package com.dradelin.quick_swap.registry;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

public class QSKeys {
    private static final String KEY_CATEGORY = "key.category.quick_swap";

    /**
     * IN_GAME makes the binding active only while no screen is open.
     */
    public static final KeyMapping SWAP = new KeyMapping(
            "key.quick_swap.swap",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_M,
            KEY_CATEGORY);
}
