// Stand-in for Forge's InputEvent, posted on the Forge bus for each key or mouse input.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
}
