// Stand-in for Forge's IModBusEvent (the host is not served here): marks events posted on a mod's own bus.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
