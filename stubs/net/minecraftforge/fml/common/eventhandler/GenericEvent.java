// Stand-in for the host (Minecraft 1.12.2 / Forge): an event that carries a type (RegistryEvent.Register<Item> reaches only handlers of Register<Item>).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
