// Stand-in for NeoForge's NeoForge class (host program, not served here): the game event bus, which
// refuses mod-bus events as NeoForge does.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public final class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder()
            .classChecker(eventType -> {
                if (IModBusEvent.class.isAssignableFrom(eventType)) {
                    throw new IllegalArgumentException("This bus only accepts subclasses of Event which are not "
                            + "IModBusEvent, and " + eventType.getName() + " is an IModBusEvent");
                }
            })
            .build();

    private NeoForge() {}
}
