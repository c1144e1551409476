/*
 * Applies area actions around a living entity: damage followed by an explosion, a mob effect, or a
 * fixed velocity. Each action goes to every LivingEntity other than the caller that the level
 * query returns for an axis-aligned cube centred on the caller's position. Each public start
 * method reads the caller's level and runs its matching private summon method only when f_46443_
 * is false. getHitEnemies returns the same kind of cube's targets without acting on them.
 */
package net.teltevex.exampemerald.event;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ExplosionHandler {
    /**
     * When world.f_46443_ is true, this call does nothing.
     */
    public static void start(LivingEntity player, float radius, float damage) {
        Level world = player.m_9236_();
        if (!world.f_46443_) {
            summonExplosion(player, world, player.m_20182_(), radius, damage);
        }
    }
    public static void startEffect(LivingEntity player, float radius,MobEffectInstance effectInstance) {
        Level world = player.m_9236_();
        if (!world.f_46443_) {
            summonEffect(player, world, player.m_20182_(), radius,effectInstance);
        }
    }
    public static void startVelocity(LivingEntity player, float radius, Vec3 velocity) {
        Level world = player.m_9236_();
        if (!world.f_46443_) {
            summonVelocity(player, world, player.m_20182_(), radius,velocity);
        }
    }

    /**
     * The box is a cube of half-width radius, not a sphere. With radius 3 at (10, 64, 10) it spans
     * 7 to 13 on x and z and 61 to 67 on y, so corner entities about 5.2 blocks away are included.
     */
    private static void summonExplosion(LivingEntity player, Level world, Vec3 position, float radius, float damage) {
        AABB areaOfEffect = new AABB(
                position.f_82479_ - radius, position.f_82480_ - radius, position.f_82481_ - radius,
                position.f_82479_ + radius, position.f_82480_ + radius, position.f_82481_ + radius
        );
        List<Entity> entities = world.m_45933_(player, areaOfEffect);

        for (Entity entity : entities) {
            if (entity instanceof LivingEntity && entity != player) {
                // Apply damage to the entity
                entity.m_6469_(player.m_269291_().m_269036_(player,player), damage);
            }
        }

        // The explosion comes after the damage loop, at the same centre, with radius as its size
        // and ExplosionInteraction.NONE.
        world.m_254849_(player, position.f_82479_, position.f_82480_, position.f_82481_, radius, Level.ExplosionInteraction.NONE);
    }
    /**
     * Each target gets a new MobEffectInstance built from effectInstance, so no two targets are
     * handed the same object.
     */
    private static void summonEffect(LivingEntity player, Level world, Vec3 position, float radius,MobEffectInstance effectInstance) {
        AABB areaOfEffect = new AABB(
                position.f_82479_ - radius, position.f_82480_ - radius, position.f_82481_ - radius,
                position.f_82479_ + radius, position.f_82480_ + radius, position.f_82481_ + radius
        );
        List<Entity> entities = world.m_45933_(player, areaOfEffect);

        for (Entity entity : entities) {
            if (entity instanceof LivingEntity && entity != player) {

                ((LivingEntity) entity).m_7292_(new MobEffectInstance(effectInstance));
            }
        }

    }
    /**
     * Every target receives the same velocity vector, whatever its offset from the centre. A push
     * therefore does not point away from position.
     */
    private static void summonVelocity(LivingEntity player, Level world, Vec3 position, float radius,Vec3 velocity) {
        AABB areaOfEffect = new AABB(
                position.f_82479_ - radius, position.f_82480_ - radius, position.f_82481_ - radius,
                position.f_82479_ + radius, position.f_82480_ + radius, position.f_82481_ + radius
        );
        List<Entity> entities = world.m_45933_(player, areaOfEffect);

        for (Entity entity : entities) {
            if (entity instanceof LivingEntity && entity != player) {
                // Apply velocity to the entity

                ((LivingEntity) entity).m_20256_(velocity);
                // Marked so the new velocity is sent to the client, which moves players itself
                entity.f_19864_ = true;
            }
        }

    }
    /**
     * Unlike the summon methods, this filters with a predicate passed to m_6249_ and does not
     * check f_46443_. The position and world come from the caller rather than from player.
     */
    public static List<Entity> getHitEnemies(LivingEntity player,Level world, Vec3 position, float radius) {
        AABB areaOfEffect = new AABB(
                position.f_82479_ - radius, position.f_82480_ - radius, position.f_82481_ - radius,
                position.f_82479_ + radius, position.f_82480_ + radius, position.f_82481_ + radius
        );

        return world.m_6249_(player, areaOfEffect, entity -> entity instanceof LivingEntity && entity != player);
    }


}
