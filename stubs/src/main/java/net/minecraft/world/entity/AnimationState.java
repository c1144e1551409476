// Stand-in for Minecraft's AnimationState (the host is not served here): whether an animation runs, and for how long.
package net.minecraft.world.entity;

public class AnimationState {
    private long lastTime = Long.MAX_VALUE;
    private long accumulatedTime;

    /** start */
    public void m_216977_(int tickCount) {
        lastTime = tickCount * 1000L / 20L;
        accumulatedTime = 0;
    }

    /** stop */
    public void m_216973_() {
        lastTime = Long.MAX_VALUE;
    }

    /** isStarted */
    public boolean m_216984_() {
        return lastTime != Long.MAX_VALUE;
    }

    /** updateTime */
    public void m_216974_(float ageInTicks, float speed) {
        if (m_216984_()) {
            long now = (long) (ageInTicks * 1000.0F / 20.0F);
            accumulatedTime += (long) ((now - lastTime) * speed);
            lastTime = now;
        }
    }

    /** getAccumulatedTime, in milliseconds */
    public long m_216981_() {
        return accumulatedTime;
    }
}
