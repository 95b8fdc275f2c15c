// Stand-in for the mod loader's event bus: dispatches each event by parameter type.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                listeners.add(Map.entry(method, target));
            }
        }
    }

    /**
     * No priorities or cancellation and no return value, where Forge's post orders by priority and
     * returns whether the event was cancelled.
     */
    public void post(Object event) {
        listeners.forEach(listener -> {
            try {
                if (listener.getKey().getParameterTypes()[0].isInstance(event)) {
                    listener.getKey().invoke(listener.getValue(), event);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
