package net.teltevex.exampemerald.entity.ai;

import net.teltevex.exampemerald.entity.custom.Frost;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

/**
 * Melee goal that raises the Frost's attacking flag while it attacks, which drives its attack
 * animation, and lowers it when the goal stops.
 */
public class FrostAttackGoal extends MeleeAttackGoal {
    private final Frost entity;

    public FrostAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        this.entity = (Frost) pMob;
    }

    @Override
    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
        entity.setAttacking(true);
        super.m_6739_(pEnemy, pDistToEnemySqr);
    }

    @Override
    public void m_8041_() {
        entity.setAttacking(false);
        super.m_8041_();
    }
}
