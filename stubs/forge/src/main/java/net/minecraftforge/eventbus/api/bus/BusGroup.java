// Stand-in for the new Forge event bus's group of a mod's buses.
package net.minecraftforge.eventbus.api.bus;

import net.minecraftforge.eventbus.api.IEventBus;

public record BusGroup(IEventBus bus) {
}
