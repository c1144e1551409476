// Stand-in for Minecraft's ShulkerBullet (the host is not served here): a projectile with a shooter and a target.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ShulkerBullet extends Entity {
    private Entity owner;
    private Entity target;

    public ShulkerBullet(EntityType<? extends ShulkerBullet> type, Level level) {
        super(type, level);
    }

    public ShulkerBullet(Level level, LivingEntity shooter, Entity target, Direction.Axis axis) {
        this(EntityType.SHULKER_BULLET, level);
        this.owner = shooter;
        this.target = target;
        m_6027_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
    }

    /** shoot: along the direction at the given speed */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity));
    }

    public Entity getOwner() {
        return owner;
    }

    public Entity getTarget() {
        return target;
    }
}
