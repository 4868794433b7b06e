// Stand-in for Forge's RegisterKeyMappingsEvent: keeps the key mappings that the controls screen lists.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public final List<KeyMapping> mappings = new ArrayList<>();

    public void register(final KeyMapping key) {
        mappings.add(key);
    }
}
