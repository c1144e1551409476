// Stand-in for Minecraft's RegistryAccess (the host is not served here): the mod only passes it through.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess f_243945_ = new RegistryAccess() {
    };
}
