// Stand-in for Minecraft's WalkAnimationState (the host is not served here): the limb swing speed.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;
    private float position;

    /** update */
    public void m_267566_(float target, float factor) {
        speed += (target - speed) * factor;
        position += speed;
    }

    public float speed() {
        return speed;
    }

    public float position() {
        return position;
    }
}
