// Stand-in for Minecraft's HierarchicalModel (the host is not served here): a model with one root part, animated by bone name.
package net.minecraft.client.model;

import java.util.NoSuchElementException;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    /** Advances the state to ageInTicks at the given speed and, if started, poses the bones at its time. */
    protected void m_233385_(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
        state.m_216974_(ageInTicks, speed);
        if (state.m_216984_()) {
            KeyframeAnimations.animate(this, definition, state.m_216981_(), 1f);
        }
    }

    /**
     * Walk animation: time is the walk position as ticks (50 ms each) times maxSpeed; the values
     * are weighted by walk speed times scaleFactor, at most 1.
     */
    protected void m_267799_(AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxSpeed, float scaleFactor) {
        long ms = (long) (limbSwing * 50f * maxSpeed);
        KeyframeAnimations.animate(this, definition, ms, Math.min(limbSwingAmount * scaleFactor, 1f));
    }

    /** Host part: the bone of that name anywhere under the root; fails when the model has none. */
    public ModelPart bone(String name) {
        ModelPart part = m_142109_().find(name);
        if (part == null) throw new NoSuchElementException("Model " + getClass().getSimpleName() + " has no bone " + name);
        return part;
    }
}
