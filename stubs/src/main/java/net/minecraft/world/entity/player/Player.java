// Stand-in for Minecraft's Player (the host is not served here): inventory, cooldowns, attack strength, messages,
// creative mode and experience.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final String name;
    private final List<Component> messages = new ArrayList<>();
    private boolean creative;
    private float foodExhaustion;
    private int experience;
    private int attackStrengthTicker;
    public AbstractContainerMenu containerMenu;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** getCooldowns */
    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** isCreative */
    public boolean m_7500_() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    /** sendSystemMessage */
    public void m_213846_(Component message) {
        messages.add(message);
    }

    public List<Component> getMessages() {
        return messages;
    }

    /** addItem */
    public boolean m_36356_(ItemStack stack) {
        return inventory.add(stack);
    }

    /** drop: the stack falls at the player's feet */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        // Unlike Minecraft, which throws the stack from eye height, this drop gives it no motion
        // and ignores includeThrowerName.
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }

    /** causeFoodExhaustion */
    public void m_36399_(float amount) {
        foodExhaustion += amount;
    }

    public float getFoodExhaustion() {
        return foodExhaustion;
    }

    public void giveExperiencePoints(int amount) {
        experience += amount;
    }

    public int getExperience() {
        return experience;
    }

    /** getAttackStrengthScale: how far the swing has recharged since the last attack, 0 to 1 */
    public float m_36403_(float partialTick) {
        double speed = 4.0 + (m_21205_().m_41720_() instanceof TieredItem tiered ? tiered.getAttackSpeed() : 0.0);
        double delay = 20.0 / speed;
        return (float) Math.max(0.0, Math.min(1.0, (attackStrengthTicker + partialTick) / delay));
    }

    public void resetAttackStrengthTicker() {
        attackStrengthTicker = 0;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : super.m_6844_(slot);
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            ItemStack old = inventory.getSelected();
            inventory.m_6836_(inventory.selected, stack);
            onEquipmentSet(slot, old, stack);
        } else {
            super.m_8061_(slot, stack);
        }
    }

    /**
     * Only genericKill damage hurts a creative player here, while in Minecraft any damage that
     * bypasses invulnerability, such as falling out of the world, does too.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (creative && !source.getMsgId().equals("genericKill")) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    /**
     * Unlike Minecraft, dying here drops nothing, not even the inventory when keepInventory is
     * off.
     */
    @Override
    protected void die(DamageSource source) {
        // a dead player stays until it respawns
    }

    @Override
    public void m_8119_() {
        cooldowns.tick();
        attackStrengthTicker++;
        super.m_8119_();
    }

    @Override
    public String toString() {
        return name;
    }
}
