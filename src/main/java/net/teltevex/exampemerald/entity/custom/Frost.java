/*
 * Defines a hostile mob that spawns only in a night time window, on a 10% roll and in low sky
 * light. Its attacking state is a synced Boolean, so setupAnimationStates sees what setAttacking
 * wrote. Each tick m_8119_ runs the inherited tick and then, when m_9236_().m_5776_() holds,
 * advances the idle and attack animation timers. m_7327_ follows a successful hit with an extra
 * call on the target, and m_8107_ lets a head item stand in for the sun check before the inherited
 * m_8107_ runs.
 */
package net.teltevex.exampemerald.entity.custom;

import net.teltevex.exampemerald.entity.ai.FrostAttackGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;

import org.jetbrains.annotations.Nullable;

public class Frost extends Monster {


    /**
     * Synced slot for the attacking state. m_8097_ gives it the default false, and setAttacking
     * and isAttacking are the only code here that writes or reads it.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(Frost.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Byte> DATA_MOB_FLAGS_ID = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.f_135027_);

    public Frost(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    /**
     * Both the time window and the roll-and-light test must pass. The time is reduced modulo
     * 24000, so 37000 gives 13000 and fails the strict > 13000 bound, while 38000 gives 14000 and
     * passes.
     */
    public static boolean canSpawn(EntityType<Frost> entity, LevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Spawns only at night, with a 10% chance, where the sky light is below 7
        boolean isNight = (world.m_8044_() % 24000L > 13000L && world.m_8044_() % 24000L < 23000L);
        // The roll is drawn on every call, even when isNight is already false, because both
        // booleans are computed before the && in the return.
        boolean spawnConditions = random.m_188503_(100) < 10 &&
                world.m_45517_(LightLayer.SKY, pos) < 7;

        return isNight && spawnConditions;
    }
    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeout = 0;
    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * This value falls below 0 while the mob is not attacking, so the first tick on which
     * isAttacking is true starts the attack animation at once.
     */
    public int attackAnimationTimeout = 0;
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }
    public void setAttacking(boolean attacking){
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }
    public boolean isAttacking(){
        return this.f_19804_.m_135370_(ATTACKING);
    }

    public void m_8119_() {
        super.m_8119_();

        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    /**
     * A draw of 15 from m_188503_(40) sets the timeout to 95, which counts down one per call
     * before the next restart. Idle restarts are therefore 81 to 120 calls apart.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
        // While attacking, the animation restarts every 41 calls, because the timeout is set to 40
        // and counted down to 0. Otherwise the timeout keeps falling below zero, and the next
        // attack start only tests for <= 0.
        if (this.isAttacking() && this.attackAnimationTimeout <= 0) {
            this.attackAnimationTimeout = 40; // Length in ticks of your animation
            this.attackAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.attackAnimationTimeout;
        }
        // The attack animation is stopped on every call while not attacking. It therefore ends on
        // the first tick the synced flag reads false, even if its 40-tick run is unfinished.
        if (!this.isAttacking()) {
            this.attackAnimationState.m_216973_();
        }
    }


    /**
     * While the pose is STANDING, the speed is pPartialTick × 6 capped at 1, and 0 otherwise. For
     * example, 0.1 gives 0.6, and 0.5 gives 3.0, which is capped to 1.0.
     */
    protected void m_267689_(float pPartialTick) {
        float speed;
        if (this.m_20089_() == Pose.STANDING) {
            speed = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            speed = 0.0F;
        }

        this.f_267362_.m_267566_(speed, 0.2F);
    }

    @Override
    protected void m_8099_() {
        // The first argument is the goal's priority, and lower numbers win when goals compete.
        // FloatGoal at 0 comes first, FrostAttackGoal at 1 is ahead of MeleeAttackGoal at 2, the
        // 1.1-speed stroll at 4 is ahead of the 1.0-speed one at 7, and the 3-block look at 5 is
        // ahead of the 8-block one at 8.
        this.f_21345_.m_25352_(1, new FrostAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(0, new FloatGoal(this)); // Keeps the mob afloat in water
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D)); // Occasionally wanders instead of staying still
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_()); // Retaliates and alerts other Frosts
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.1D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    /**
     * A Frost whose m_20182_() y is 64 returns 65.5.
     */
    public double m_20188_() {
        return this.m_20182_().f_82480_ + 1.5;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 20.0d)
                .m_22268_(Attributes.f_22277_, 24d)
                .m_22268_(Attributes.f_22279_, 0.25d)
                .m_22268_(Attributes.f_22285_, 0.1f)
                .m_22268_(Attributes.f_22282_, 0.5D)
                .m_22268_(Attributes.f_22281_, 2d);
    }
    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12407_;
    }
    @Override
    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_144205_;
    }
    @Override
    @Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11983_;
    }



    /**
     * The extra step runs only if the inherited attack reported a hit, m_21205_().m_41619_() holds
     * and the target is a LivingEntity. It passes 100 times the truncated m_19056_ value, so 1.7
     * gives 100 and anything below 1 gives 0.
     */
    public boolean m_7327_(Entity pEntity) {


        boolean hit = super.m_7327_(pEntity);
        if (hit && this.m_21205_().m_41619_() && pEntity instanceof LivingEntity) {
            float difficulty = this.m_9236_().m_6436_(this.m_20183_()).m_19056_();
            pEntity.m_146917_(100 * (int)difficulty);
        }

        return hit;

    }
    /**
     * This returns true unconditionally, so in m_8107_ the burn decision rests on m_21527_ alone.
     */
    public boolean isSunSensitive() {
        return true;
    }
    /**
     * When burn is true and the head item is not m_41619_, that item takes the place of
     * m_20254_(10), whatever its m_41763_. If m_41763_ holds, m_41773_ grows by 0 or 1 per call.
     * For example, 9 plus a draw of 1 meets an m_41776_ of 10, so the slot is cleared to
     * ItemStack.f_41583_. The inherited call runs last on every path.
     */
    @Override
    public void m_8107_() {
        if (this.m_6084_()) {
            boolean burn = this.isSunSensitive() && this.m_21527_();
            if (burn) {
                ItemStack itemstack = this.m_6844_(EquipmentSlot.HEAD);
                if (!itemstack.m_41619_()) {
                    if (itemstack.m_41763_()) {
                        itemstack.m_41721_(itemstack.m_41773_() + this.f_19796_.m_188503_(2));
                        if (itemstack.m_41773_() >= itemstack.m_41776_()) {
                            this.m_21166_(EquipmentSlot.HEAD);
                            this.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                        }
                    }

                    burn = false;
                }

                if (burn) {
                    this.m_20254_(10);
                }
            }
        }

        super.m_8107_();
    }




}
