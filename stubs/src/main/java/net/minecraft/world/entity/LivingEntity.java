// Stand-in for Minecraft's LivingEntity (the host is not served here): health, effects, equipment, fall flying and
// sleeping. Effects tick each tick; fall flying goes on while the chest item lets it; a hurt plays the hurt or death sound; a death drops its loot.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean fallFlying;
    private int fallFlyTicks;
    private BlockPos sleepingPos;
    private DamageSource lastDamageSource;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = getMaxHealth();
    }

    /** createLivingAttributes */
    public static AttributeSupplier.Builder m_21183_() {
        // Only max health is set; Minecraft's builder also adds knockback resistance, movement
        // speed, armour and armour toughness.
        return AttributeSupplier.builder().m_22268_(Attributes.f_22276_, 20.0);
    }

    public double getAttributeValue(Attribute attribute) {
        AttributeSupplier supplier = DefaultAttributes.get(getType());
        // Values come straight from the type's defaults, so no per-entity modifier changes them as
        // it would in Minecraft.
        return supplier == null ? attribute.getDefaultValue() : supplier.getValue(attribute);
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(getMaxHealth(), health));
    }

    public DamageSource getLastDamageSource() {
        return lastDamageSource;
    }

    /** damageSources */
    public DamageSources m_269291_() {
        return m_9236_().damageSources();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage goes straight to health: unlike Minecraft there is no armour, resistance,
        // absorption, invulnerability time or Forge hurt event.
        if (!m_6084_() || m_9236_().f_46443_) {
            return false;
        }
        lastDamageSource = source;
        setHealth(health - amount);
        SoundEvent sound = health <= 0.0F ? m_5592_() : m_7975_(source);
        if (sound != null) {
            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
        }
        if (health <= 0.0F) {
            die(source);
        }
        return true;
    }

    @Override
    public void m_6074_() {
        m_6469_(m_269291_().genericKill(), Float.MAX_VALUE);
    }

    /** The mob's table entities/<name> rolled, through the global loot modifiers, drops where it died. */
    protected void die(DamageSource source) {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(getType());
        if (id != null && !m_9236_().f_46443_) {
            LootTable.getRandomItems(new LootContext(new ResourceLocation(id.getNamespace(), "entities/" + id.m_135815_()), f_19796_))
                    .forEach(stack -> m_9236_().m_7967_(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack)));
        }
        // Removal is immediate here; Minecraft keeps the body for a 20-tick death animation and
        // also drops experience and equipment.
        m_142687_(RemovalReason.KILLED);
    }

    @Override
    public boolean m_6084_() {
        return !isRemoved() && health > 0.0F;
    }

    /** heal */
    public void m_5634_(float amount) {
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    /** addEffect */
    public boolean m_7292_(MobEffectInstance effect) {
        return m_147207_(effect, null);
    }

    /** addEffect, from a source: a stronger or longer effect replaces the one running */
    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        MobEffectInstance running = activeEffects.get(effect.getEffect());
        if (running == null) {
            activeEffects.put(effect.getEffect(), effect);
            return true;
        }
        return running.update(effect);
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
        return activeEffects;
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        return activeEffects.remove(effect) != null;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot: posts the equipment change when the stack differs */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        ItemStack old = m_6844_(slot);
        equipment.put(slot, stack);
        onEquipmentSet(slot, old, stack);
    }

    protected void onEquipmentSet(EquipmentSlot slot, ItemStack old, ItemStack stack) {
        if (old != stack) {
            MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, old, stack));
        }
    }

    /** broadcastBreakEvent: the break animation, not run */
    public void m_21190_(InteractionHand hand) {
    }

    public void m_21166_(EquipmentSlot slot) {
    }

    /** getUsedItemHand */
    public InteractionHand m_7655_() {
        // Always the main hand, unlike Minecraft, which reads the hand in use from synced data.
        return InteractionHand.MAIN_HAND;
    }

    /** isFallFlying */
    public boolean m_21255_() {
        return fallFlying;
    }

    /** Starts gliding when the chest item lets it; false otherwise. */
    public boolean startFallFlying() {
        if (m_20096_() || !m_6844_(EquipmentSlot.CHEST).canElytraFly(this)) {
            return false;
        }
        fallFlying = true;
        fallFlyTicks = 0;
        return true;
    }

    public void stopFallFlying() {
        fallFlying = false;
    }

    public int getFallFlyingTicks() {
        return fallFlyTicks;
    }

    public boolean m_5803_() {
        return sleepingPos != null;
    }

    public void startSleeping(BlockPos pos) {
        sleepingPos = pos;
    }

    /** stopSleeping */
    public void m_5796_() {
        sleepingPos = null;
    }

    /** isSensitiveToWater */
    public boolean m_6126_() {
        return false;
    }

    /** isBaby */
    public boolean m_6162_() {
        return false;
    }

    /** canAttack */
    public boolean m_6779_(LivingEntity target) {
        // Always true; Minecraft refuses players on peaceful difficulty and asks the target
        // whether it can be seen as an enemy.
        return true;
    }

    /** getAmbientSound */
    protected SoundEvent m_7515_() {
        return null;
    }

    /** getHurtSound */
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    /** getDeathSound */
    protected SoundEvent m_5592_() {
        return null;
    }

    /** updateWalkAnimation */
    protected void m_267689_(float partialTick) {
        f_267362_.m_267566_(Math.min(partialTick * 4.0F, 1.0F), 0.4F);
    }

    /** aiStep */
    public void m_8107_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_6084_()) {
            return;
        }
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (!effect.tick(this)) {
                activeEffects.remove(effect.getEffect());
            }
        }
        m_8107_();
        if (fallFlying) {
            fallFlyTicks++;
            ItemStack chest = m_6844_(EquipmentSlot.CHEST);
            // Riding or levitation does not end gliding here, unlike Minecraft.
            if (m_20096_() || !chest.canElytraFly(this) || !chest.elytraFlightTick(this, fallFlyTicks)) {
                fallFlying = false;
            }
        }
    }
}
