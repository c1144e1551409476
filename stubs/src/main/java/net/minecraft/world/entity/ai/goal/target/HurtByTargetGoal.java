// Stand-in for Minecraft's HurtByTargetGoal (the host is not served here): AI is not run in the stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private Class<?>[] toIgnoreAlert = new Class<?>[0];

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignoreDamageFrom) {
    }

    /** setAlertOthers: nearby mobs of its own kind join in, but for the types given */
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }
}
