// Stand-in for Forge's input events.
package net.minecraftforge.client.event;

import net.neoforged.bus.api.Event;

public class InputEvent {
    /**
     * Empty here; Forge's carries key, scan code, action and modifiers.
     */
    public static class Key extends Event {
    }
}
