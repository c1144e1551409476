// Stand-in for Minecraft's DamageSource (the host is not served here): a kind of damage and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity causing;

    public DamageSource(String msgId, Entity causing) {
        this.msgId = msgId;
        this.causing = causing;
    }

    public String getMsgId() {
        return msgId;
    }

    /** getEntity */
    public Entity m_7639_() {
        return causing;
    }

    @Override
    public String toString() {
        return msgId + (causing == null ? "" : " by " + causing);
    }
}
