/*
 * Defines a harmful effect that checks m_5803_ on the entity at each application and calls m_5796_
 * when it is true.
 */
package net.teltevex.exampemerald.effects.custom;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class IsnomiaEffect extends MobEffect {
    public IsnomiaEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    // Wakes the entity up whenever it is sleeping
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        super.m_6742_(entity, amplifier);
        if(entity.m_5803_()) {
            entity.m_5796_();
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
