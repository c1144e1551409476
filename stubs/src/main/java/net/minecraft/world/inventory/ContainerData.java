// Stand-in for Minecraft's ContainerData (the host is not served here): numbers a menu syncs.
package net.minecraft.world.inventory;

public interface ContainerData {
    int m_6413_(int index);

    void m_8050_(int index, int value);

    int m_6499_();
}
