// Stand-in for Minecraft's OwnerHurtTargetGoal (the host is not served here): AI is not run in the stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtTargetGoal extends Goal {
    public OwnerHurtTargetGoal(TamableAnimal tamable) {
    }
}
