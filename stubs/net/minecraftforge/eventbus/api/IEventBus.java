// Stand-in for the mod loader's event bus: register takes an object's @SubscribeEvent instance methods,
// or a Class's static ones; post calls those whose parameter type takes the event.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);
    void post(Object event);
}
