// Stand-in for FML's IModBusEvent (host program, not served here): marks events posted on a mod's bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
