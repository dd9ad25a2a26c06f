// Stand-in for Forge's client player events.
package net.minecraftforge.client.event;

import net.neoforged.bus.api.Event;

public class ClientPlayerNetworkEvent {
    /**
     * Carries nothing here; Forge's Clone holds the old and new player.
     */
    public static class Clone extends Event {
    }

    public static class LoggingOut extends Event {
    }
}
