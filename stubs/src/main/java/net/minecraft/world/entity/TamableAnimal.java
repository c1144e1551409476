// Stand-in for Minecraft's TamableAnimal (the host is not served here): tame state and an owner found by UUID.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame;
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** setTame */
    public void m_7105_(boolean tame) {
        this.tame = tame;
    }

    /** isTame */
    public boolean m_21824_() {
        return tame;
    }

    /** setOwnerUUID */
    public void m_21816_(UUID owner) {
        this.owner = owner;
    }

    public UUID getOwnerUUID() {
        return owner;
    }

    /** getOwner */
    public LivingEntity m_269323_() {
        return owner == null ? null : m_9236_().getPlayerByUUID(owner);
    }
}
