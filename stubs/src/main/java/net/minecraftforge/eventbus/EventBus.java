// Stand-in for Forge 47: an event bus that hands dispatch on to the event bus package of Maven Central. register finds
// the @SubscribeEvent methods, the static ones of a class or the instance ones of an object, and adds each as a listener.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.ICancellableEvent;

public class EventBus implements IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null && Modifier.isStatic(method.getModifiers()) == isClass) {
                addListener(subscribe.receiveCanceled(), method.getParameterTypes()[0].asSubclass(Event.class),
                        event -> invoke(method, isClass ? null : target, event));
            }
        }
    }

    private <T extends Event> void addListener(boolean receiveCanceled, Class<T> eventType, Consumer<T> listener) {
        bus.addListener(EventPriority.NORMAL, receiveCanceled, eventType, listener);
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the event was cancelled. */
    @Override
    public boolean post(Event event) {
        return bus.post(event) instanceof ICancellableEvent cancellable && cancellable.isCanceled();
    }
}
