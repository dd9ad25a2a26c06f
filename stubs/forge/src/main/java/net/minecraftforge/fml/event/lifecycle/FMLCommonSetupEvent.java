// Stand-in for Forge's common setup event.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /**
     * Forge returns this event's own bus.
     */
    public static IEventBus getBus(BusGroup group) {
        return group.bus();
    }
}
