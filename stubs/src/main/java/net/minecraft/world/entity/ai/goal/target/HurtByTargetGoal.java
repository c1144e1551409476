// Stand-in for Minecraft's HurtByTargetGoal (the host is not served here): AI is not run in the stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private Class<?>[] alertOthers = new Class<?>[0];

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignoreDamageFrom) {
    }

    /** setAlertOthers */
    public HurtByTargetGoal m_26044_(Class<?>... toAlert) {
        this.alertOthers = toAlert;
        return this;
    }
}
