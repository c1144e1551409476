// Stand-in for Minecraft's Goal (the host is not served here): the stand-in does not choose or run goals by itself.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    /** tick: the host runs it only when a job drives the goal */
    public void m_8037_() {
    }

    /** stop */
    public void m_8041_() {
    }
}
