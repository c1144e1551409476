/*
 * Defines an effect that damages the entity by 1 whenever m_6126_ is true for it, limited to every
 * twentieth duration value.
 */
package net.teltevex.exampemerald.effects.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class WetEffect extends MobEffect {
    public WetEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    // Deals generic damage to entities that are sensitive to water
    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        super.m_6742_(pLivingEntity, pAmplifier);
        if (pLivingEntity.m_6126_()) {
            pLivingEntity.m_6469_(pLivingEntity.m_269291_().m_269425_(), 1);
        }
    }

    // Ticks once every 20 ticks
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // For example, a remaining duration of 200 or 180 passes but 199 does not. The amplifier
        // changes neither the rate nor the damage.
        return duration % 20 == 0;
    }
}
