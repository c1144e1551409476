// Stand-in for Minecraft's DamageSources (the host is not served here).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Builds damage sources by kind; explosion drops its source argument, which Minecraft keeps as the
 * direct entity.
 */
public class DamageSources {
    /** generic */
    public DamageSource m_269425_() {
        return new DamageSource("generic", null);
    }

    /** playerAttack */
    public DamageSource m_269333_(Player player) {
        return new DamageSource("player", player);
    }

    /** explosion */
    public DamageSource m_269036_(Entity source, Entity causing) {
        return new DamageSource("explosion", causing);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob", mob);
    }

    public DamageSource genericKill() {
        return new DamageSource("genericKill", null);
    }
}
