// Stand-in for Forge's event bus implementation; dispatching is NeoForge's bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;

public class EventBus implements IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        bus.addListener(listener);
    }

    @Override
    public <T extends Event> T post(T event) {
        return bus.post(event);
    }

    /** Adds the object's public methods that carry either bus's SubscribeEvent. */
    @Override
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        // Only public methods of the target's class are scanned. Unlike Forge, a Class target's
        // static listeners aren't registered.
        for (Method method : target.getClass().getMethods()) {
            SubscribeEvent old = method.getAnnotation(SubscribeEvent.class);
            var current = method.getAnnotation(net.minecraftforge.eventbus.api.listener.SubscribeEvent.class);
            if (old == null && current == null)
                continue;
            EventPriority priority = old != null ? EventPriority.valueOf(old.priority().name())
                    : current.priority() > 0 ? EventPriority.HIGH : current.priority() < 0 ? EventPriority.LOW : EventPriority.NORMAL;
            bus.addListener(priority, old != null && old.receiveCanceled(), (Class<Event>) method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(target, event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            });
        }
    }
}
