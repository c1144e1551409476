// Stand-in for Minecraft's EntityDataSerializer (the host is not served here): names a synced value's type.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
