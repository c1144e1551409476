// Stand-in for Minecraft's Goal (the host is not served here): AI is not run in the stand-in.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    /** stop */
    public void m_8041_() {
    }
}
