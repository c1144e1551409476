/*
 * Defines a hostile mob that walks, melee-attacks and targets players, villagers, iron golems and
 * turtles that pass a Turtle predicate, and on a hit while its m_21205_ stack is empty may apply
 * up to three status effects scaled by local difficulty. On ticks where the level's m_5776_ check
 * is true, an idle AnimationState restarts on a random 80 to 119 tick cycle, and m_267689_ feeds
 * walk animation speed only while standing. In m_8107_, when m_21527_ holds, a head item takes
 * durability damage instead, and with nothing on the head the mob is passed to m_20254_(10); the
 * parent update then runs regardless.
 */
package net.teltevex.exampemerald.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class Flombie extends Monster {
    private static final EntityDataAccessor<Byte> DATA_MOB_FLAGS_ID = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.f_135027_);

    public Flombie(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Defers entirely to Monster's spawn rule, so placement follows the same checks as other
     * hostile mobs.
     */
    public static boolean canSpawn(EntityType<Flombie> entity, ServerLevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return Monster.m_219013_(entity, world, reason, pos, random);
    }

    /**
     * Read by the model each frame; only setupAnimationStates starts it.
     */
    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Counts down once per client tick; at zero or below the idle animation restarts and a new
     * wait is drawn.
     */
    private int idleAnimationTimeout = 0;
    @Override
    public void m_8119_() {
        super.m_8119_();

        // Animation state only matters for drawing, so it advances only on the side where m_5776_
        // is true.
        if(this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
    }

    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            // m_188503_(40) yields 0 to 39, so the next restart comes 80 to 119 ticks later; the
            // state is started at the current tick count f_19797_.
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    protected void m_267689_(float pPartialTick) {
        float speed;
        if(this.m_20089_() == Pose.STANDING) {
            // Speed grows with the partial tick and is capped at 1: 0.1 gives 0.6, anything from
            // about 0.167 up gives 1; any pose other than STANDING sets 0.
            speed = Math.min(pPartialTick * 6F, 1f);
        } else {
            speed = 0f;
        }
        this.f_267362_.m_267566_(speed, 0.2f);
    }


    protected void m_8099_() {
        // Goals with lower priority numbers are preferred when they compete, so floating (0)
        // outranks the melee attack (2), which outranks strolling and looking around.
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        // Target choice runs retaliation first, then players, then villagers and iron golems tied
        // at priority 3, then turtles, which also need to pass Turtle.f_30122_ and are checked
        // with the interval value 10.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Turtle.class, 10, true, false, Turtle.f_30122_));

        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.1D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 3.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    @Override
    public double m_20188_() {
        // Position y plus a fixed 1.7, so a Flombie standing at y=64 returns 65.7.
        return this.m_20182_().f_82480_ + 1.7D;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Animal's attribute builder and sets six values on top, e.g. 20 for f_22276_,
        // 24 for f_22277_ and 2 for f_22281_.
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 20D)
                .m_22268_(Attributes.f_22277_, 24D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22285_, 0.1f)
                .m_22268_(Attributes.f_22282_, 0.5f)
                .m_22268_(Attributes.f_22281_, 2D);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11956_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12608_;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11802_;
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // Effects apply only if the parent attack landed, the m_21205_ stack is empty and the
        // target is a LivingEntity; the parent's result is returned unchanged.
        boolean hit = super.m_7327_(pEntity);
        if(hit && this.m_21205_().m_41619_() && pEntity instanceof LivingEntity) {
            // The difficulty is truncated to int for both duration and amplifier, so below 1 both
            // become 0. With 2.6, the first effect gets 280 ticks at amplifier 2 and the second 80.
            float difficulty = this.m_9236_().m_6436_(this.m_20183_()).m_19056_();
            // roll is 0 to 3 and the effects nest: 0 gives none, 1 the first, 2 the first two, 3
            // all three, so at least one effect lands three times in four.
            int roll = this.f_19796_.m_188503_(4);
            if(roll > 0) {
                ((LivingEntity)pEntity).m_147207_(new MobEffectInstance(MobEffects.f_19597_, 140 * ((int) difficulty), (int) difficulty), this);
                if(roll > 1) {
                    ((LivingEntity)pEntity).m_147207_(new MobEffectInstance(MobEffects.f_19613_, 40 * ((int) difficulty), (int) difficulty), this);
                    if(roll > 2) {
                        ((LivingEntity)pEntity).m_147207_(new MobEffectInstance(MobEffects.f_19612_, 140 * ((int) difficulty), (int) difficulty), this);
                    }
                }
            }
        }
        return hit;
    }

    public boolean isSunSensitive() {
        return true;
    }

    @Override
    public void m_8107_() {

            if (this.m_6084_()) {
                // burn starts true only when sun sensitivity and m_21527_ both hold; a non-empty
                // head item clears it below, so the item takes the hit instead of the mob.
                boolean burn = this.isSunSensitive() && this.m_21527_();
                if (burn) {
                    ItemStack itemstack = this.m_6844_(EquipmentSlot.HEAD);
                    if (!itemstack.m_41619_()) {
                        if (itemstack.m_41763_()) {
                            // Adds 0 or 1 damage per tick; once damage reaches m_41776_, m_21166_
                            // is called for the head slot and the slot is set to the empty stack
                            // ItemStack.f_41583_.
                            itemstack.m_41721_(itemstack.m_41773_() + this.f_19796_.m_188503_(2));
                            if (itemstack.m_41773_() >= itemstack.m_41776_()) {
                                this.m_21166_(EquipmentSlot.HEAD);
                                this.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                            }
                        }


                        // Any non-empty head item prevents burning, even one that m_41763_ reports
                        // as undamageable.
                        burn = false;
                    }

                    if (burn) {
                        this.m_20254_(10);
                    }

                }
            }
        // Runs on every call after the sun check, including when m_6084_ is false.
        super.m_8107_();
    }
}
