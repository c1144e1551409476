package net.teltevex.exampemerald.entity.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ShulkerBullet;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * This class takes its targets from its owner and from whatever hurts it, and it attacks by firing
 * ShulkerBullets.
 */
public class Minn extends TamableAnimal implements RangedAttackMob {
        public Minn(EntityType<? extends TamableAnimal> entityType, Level world) {
            super(entityType, world);
            this.m_7105_(false); // Starts untamed
        }

        @Override
        protected void m_8099_() {
            this.f_21345_.m_25352_(1, new FloatGoal(this)); // Keeps it from drowning
            this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false)); // Follows owner
            // At priority 0, RangedAttackGoal ranks above FloatGoal and FollowOwnerGoal.
            this.f_21345_.m_25352_(0, new RangedAttackGoal(this, 1.0D, 20, 5.0F)); // Shoots projectiles at mobs
            this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
            this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
            this.f_21346_.m_25352_(0, new OwnerHurtTargetGoal(this)); // Attacks whatever its owner attacks
        }
        /**
         * This rejects only the owner and itself. Other Minn pass here and are filtered in m_6504_
         * instead.
         */
        @Override
        public boolean m_6779_(LivingEntity target) {
            // Prevent targeting the owner
            if (target == this.m_269323_()) {
                return false;
            }
            return target != this;
        }
        public void m_8119_() {
            super.m_8119_();

            // The orbit angle is game time × 0.05 radians, kept below one full turn (2π), so the
            // target goes round about every 126 ticks. For example, time 100 gives 5.0 radians,
            // placing the target at cos 5.0 and sin 5.0 times 5 blocks from the owner.
            if (this.m_21824_() && this.m_269323_() != null) {
                LivingEntity owner = this.m_269323_();

                // Parameters for the flying path
                double radius = 5.0; // Distance from owner
                double heightOffset = 2.0; // Constant height above the owner
                double angularSpeed = 0.05; // Angular speed for the horizontal circular motion

                // Calculate the angle for the horizontal plane
                double angle = (this.m_9236_().m_46467_() * angularSpeed) % (2 * Math.PI);

                // Calculate the new position
                double targetX = owner.m_20185_() + radius * Math.cos(angle);
                double targetY = owner.m_20186_() + heightOffset; // Constant height
                double targetZ = owner.m_20189_() + radius * Math.sin(angle);

                // Set the target position
                this.m_21566_().m_6849_(targetX, targetY, targetZ, 3.0D); // Adjust speed as needed
            }
        }
        @Override
        public boolean m_6469_(DamageSource source, float amount) {
            // No owner or Minn check is made here. Every living source is passed to m_6710_ before
            // super handles the damage.
            if (source.m_7639_() instanceof LivingEntity) {
                LivingEntity attacker = (LivingEntity) source.m_7639_();
                this.m_6710_(attacker); // Set target to attacker
            }

            return super.m_6469_(source, amount);
        }
        public static AttributeSupplier.Builder createAttributes() {
            return Mob.m_21552_()
                    .m_22268_(Attributes.f_22276_, 20.0)
                    .m_22268_(Attributes.f_22279_, 0.3)
                    .m_22268_(Attributes.f_22280_, 0.6)
                    .m_22268_(Attributes.f_22281_, 4.0);
        }
        /**
         * This always returns null, so no offspring is ever produced.
         */
        @Nullable
        @Override
        public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
            // Return null because Minn should not breed
            return null;
        }
        @Override
        public void m_6504_(LivingEntity target, float distanceFactor) {
            // getClass equality skips exact Minn instances only. Subclasses of Minn can still be
            // shot.
            if (target == this.m_269323_() || target.getClass() == Minn.class) {
                return;
            }
            ShulkerBullet projectile = new ShulkerBullet(this.m_9236_(), this, target, target.m_6350_().m_122434_());
            // The aim vector runs from this entity's position to the target's position, with no
            // lead for the target's movement.
            double dX = target.m_20185_() - this.m_20185_();
            double dY = target.m_20186_() - this.m_20186_();
            double dZ = target.m_20189_() - this.m_20189_();

            projectile.m_6686_(dX, dY, dZ, 1.5F, 0F); // Adjust speed as needed
            this.m_9236_().m_7967_(projectile);
        }
        @Override
        public boolean m_20068_() {
            return true; // Ignores gravity
        }
    }
