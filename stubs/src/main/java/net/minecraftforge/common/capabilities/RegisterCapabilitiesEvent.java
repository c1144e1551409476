// Stand-in for Forge's RegisterCapabilitiesEvent (the host is not served here): posted on the mod bus.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
    private final List<Class<?>> registered = new ArrayList<>();

    public void register(Class<?> type) {
        registered.add(type);
    }

    public List<Class<?>> getRegistered() {
        return registered;
    }
}
