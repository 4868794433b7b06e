// Stand-in for Minecraft's KeyMapping: a named key that counts its presses until they are consumed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.IKeyConflictContext;

public class KeyMapping {
    public final String name;
    public final IKeyConflictContext conflictContext;
    public final int keyCode;
    public final String category;
    private int clickCount;

    public KeyMapping(final String name, final IKeyConflictContext conflictContext, final InputConstants.Type type,
                      final int keyCode, final String category) {
        this.name = name;
        this.conflictContext = conflictContext;
        this.keyCode = keyCode;
        this.category = category;
    }

    /** The host presses the key. */
    public void click() {
        clickCount++;
    }

    /** Consumes one pending press, if there is one. */
    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
