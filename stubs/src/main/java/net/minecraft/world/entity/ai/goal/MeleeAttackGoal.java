// Stand-in for Minecraft's MeleeAttackGoal (the host is not served here): hits the enemy once it is within reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
    }

    /** tick: goes for the mob's target */
    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.getTarget();
        if (target != null) {
            m_6739_(target, f_25540_.m_20182_().distanceToSqr(target.m_20182_()));
        }
    }

    /** checkAndPerformAttack */
    protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
        double reach = f_25540_.getType().getWidth() * 2.0F * f_25540_.getType().getWidth() * 2.0F + enemy.getType().getWidth();
        if (distToEnemySqr <= reach) {
            f_25540_.m_7327_(enemy);
        }
    }
}
