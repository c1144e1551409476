/*
 * Applies a special behaviour for each of the mod's swords, chosen by the path of the item's
 * registry key. provideSwordEffectOnUse takes the player, the sword and damageAmount. It scales
 * vectors taken from the player, adds MobEffectInstances, and calls ExplosionHandler and
 * ParticleUtils to gather nearby entities and draw expanding particle circles. Every matched case
 * then calls m_41622_ on the main-hand stack. provideSwordEffectOnAttack applies effects or damage
 * to a hit LivingEntity, or calls m_5634_ on the player. Neither method keeps state between calls,
 * and names without a case do nothing.
 */
package net.teltevex.exampemerald.client;

import java.util.List;
import net.teltevex.exampemerald.event.ExplosionHandler;
import net.teltevex.exampemerald.item.custom.ModSwordItem;
import net.teltevex.exampemerald.util.ParticleUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the two static entry points; no fields, so nothing carries over from one call to the
 * next.
 */
public class ModSwordItemEffectProvider {

    public static void provideSwordEffectOnUse(Player player, ModSwordItem pSword, int damageAmount) {
        ResourceLocation swordName = ForgeRegistries.ITEMS.getKey(pSword);
        // getKey returns null for an item not in the ITEMS registry; such a sword skips the switch
        // entirely, so m_41622_ is never reached for it.
        if (swordName == null) return;

        // Arrow cases do not fall through, and a path matching no case skips the whole switch, so
        // m_41622_ runs only for the thirteen listed names.
        switch (swordName.m_135815_()) {
            case "excalibur" -> {
                // The first and third components come from m_20154_() times 1.3, while the middle
                // one is kept from m_20184_(); for example, components 0.5 and -0.2 become 0.65
                // and -0.26.
                player.m_20256_(new Vec3(player.m_20154_().f_82479_ * 1.3, player.m_20184_().f_82480_, player.m_20154_().f_82481_ * 1.3));
                // The callback given to m_41622_ receives the entity and calls m_21190_ with
                // player.m_7655_(); the same call closes every case below.
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "roland_sword" -> {
                player.m_20256_(new Vec3(player.m_20154_().f_82479_ * 1.4, player.m_20184_().f_82480_,player.m_20154_().f_82481_ * 1.4));
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "atena_sword" -> {
                // Unlike the two cases above, all three components come from m_20154_() scaled by
                // 1.6, so the middle one is scaled too instead of being kept from m_20184_().
                player.m_20256_(new Vec3(player.m_20154_().f_82479_ * 1.6, player.m_20154_().f_82480_ * 1.6,player.m_20154_().f_82481_ * 1.6));
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "bobby" -> {
                // The 4.0F here matches the 4.0f given to the particle circle on the next line;
                // the effect lasts 60 ticks (3 seconds at 20 ticks per second) at amplifier 3.
                ExplosionHandler.startEffect(player,4.0F,  new MobEffectInstance(MobEffects.f_19614_, 60, 3, true, true, false));
                ParticleUtils.summonExpandingParticleCircle(player,4.0f, 100, 0.0f,1.0f,0.0f, 10);
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "bob" -> {
                // Same pattern as bobby with 6.0F and 120 ticks; bobert below uses 8.0F and raises
                // the amplifier to 4.
                ExplosionHandler.startEffect(player,6.0F,  new MobEffectInstance(MobEffects.f_19614_, 120, 3, true, true, false));
                ParticleUtils.summonExpandingParticleCircle(player,6.0f, 100, 0.0f,1.0f,0.0f, 10);
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "bobert" -> {
                ExplosionHandler.startEffect(player,8.0F,  new MobEffectInstance(MobEffects.f_19614_, 120, 4, true, true, false));
                ParticleUtils.summonExpandingParticleCircle(player,8.0f, 100, 0.0f,1.0f,0.0f, 10);
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "inverted_spear_of_heaven" -> {
                List<Entity> entities = ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 15f);
                for (Entity enemy : entities) {
                    // Each argument is the player's component minus the enemy's, times 0.3; for
                    // example, player 10 and enemy 20 give (10 - 20) * 0.3 = -3, so the sign
                    // points from the enemy toward the player.
                    enemy.m_20334_((player.m_20182_().f_82479_ - enemy.m_20182_().f_82479_) * 0.3, (player.m_20182_().f_82480_ - enemy.m_20182_().f_82480_) * 0.3, (player.m_20182_().f_82481_ - enemy.m_20182_().f_82481_) * 0.3);
                    ParticleUtils.summonExpandingParticleCircleWithMove(enemy, 0.2f,30,0.0f,0.0f,0.0f, 10);
                }
                // A second getHitEnemies call with the same arguments decides this branch: the two
                // 200-tick effects at amplifier 1 are added only when it returns an empty list.
                if(ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 15f).isEmpty()) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19596_,200, 1, false, false, true));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_,200, 1, false, false, true));
                }
                ParticleUtils.summonExpandingParticleCircle(player, 15f, 140,0.1f,0.0f,0.1f, 5);

                // Added whether or not anything was found, after the branch above has run.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_,100, 1, false, false, true));
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "tripape" -> {
                // tripape passes 1f to m_5634_ and does nothing else before the m_41622_ call.
                player.m_5634_(1f);
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "aquatic_cutter" -> {
                // When m_20069_() is true, the player gets all three m_20154_() components scaled
                // by 1.5. Otherwise startVelocity runs with 5F and Vec3(0,1,0), and entities found
                // with the same 5f only get particle circles.
                if(player.m_20069_()) {
                    player.m_20256_(new Vec3(player.m_20154_().f_82479_ * 1.5, player.m_20154_().f_82480_ * 1.5,player.m_20154_().f_82481_ * 1.5));
                } else {
                    ExplosionHandler.startVelocity(player, 5F, new Vec3(0,1,0));
                    ParticleUtils.summonExpandingParticleCircle(player, 5f, 100,0.0f,0.0f,1.0f, 20);
                    List<Entity> entities = ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 5f);
                    for (Entity enemy : entities) {
                        ParticleUtils.summonExpandingParticleCircleWithMove(enemy, 0.5f,30,0.0f,0.0f,1.0f, 10);
                    }
                }
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "aquatic_slicer" -> {
                // Same shape as aquatic_cutter, with 1.8 instead of 1.5, 8F/8f instead of 5F/5f, a
                // middle vector component of 1.3, and a 0.6 red value in the particle colour.
                if(player.m_20069_()) {
                    player.m_20256_(new Vec3(player.m_20154_().f_82479_ * 1.8, player.m_20154_().f_82480_ * 1.8,player.m_20154_().f_82481_ * 1.8));
                } else {
                    ExplosionHandler.startVelocity(player, 8F, new Vec3(0,1.3f,0));
                    ParticleUtils.summonExpandingParticleCircle(player, 8f, 100,0.6f,0.0f,1.0f, 20);
                    List<Entity> entities = ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 8f);
                    for (Entity enemy : entities) {
                        ParticleUtils.summonExpandingParticleCircleWithMove(enemy, 0.5f,30,0.6f,0.0f,1.0f, 10);
                    }
                }
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "aquatic_razor" -> {
                // Scale 2 on this branch. The other branch calls no startVelocity; instead each
                // found entity takes 3f through m_6469_, with a source built from
                // player.m_269291_().m_269333_(player), and then m_246865_ with (0, 0.6, 0).
                if(player.m_20069_()) {
                    player.m_20256_(new Vec3(player.m_20154_().f_82479_ * 2, player.m_20154_().f_82480_ * 2,player.m_20154_().f_82481_ * 2));
                } else {
                    ParticleUtils.summonExpandingParticleCircle(player, 13f, 150,0.6f,0.6f,1.0f, 20);
                    List<Entity> entities = ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 13f);
                    for (Entity enemy : entities) {
                        ParticleUtils.summonExpandingParticleCircleWithMove(enemy, 0.5f,30,0.6f,0.6f,1.0f, 10);
                        enemy.m_6469_(player.m_269291_().m_269333_(player), 3f);
                        enemy.m_246865_(new Vec3(0,0.6,0));
                    }
                }
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "slimy_saber" -> {
                // No m_20069_() branch here. Each entity found with 13f takes 2f, the same (0,
                // 0.6, 0) vector, and a 60-tick non-ambient, visible effect at amplifier 1.
                ParticleUtils.summonExpandingParticleCircle(player, 13f, 150,0f,1f,0.0f, 20);
                List<Entity> entities = ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 13f);
                for (Entity enemy : entities) {
                    ParticleUtils.summonExpandingParticleCircleWithMove(enemy, 0.5f,30,0,1f,0.0f, 10);
                    enemy.m_6469_(player.m_269291_().m_269333_(player), 2f);
                    enemy.m_246865_(new Vec3(0,0.6,0));
                    ((LivingEntity) enemy).m_7292_(new MobEffectInstance(MobEffects.f_19614_,60, 1, false, true, false));
                }
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
            case "volcanus" -> {
                // Scales all three m_20154_() components by 1.6, as atena_sword does, then acts on
                // entities found with 3f, matching the particle circle.
                player.m_20256_(new Vec3(player.m_20154_().f_82479_ * 1.6, player.m_20154_().f_82480_ * 1.6,player.m_20154_().f_82481_ * 1.6));
                ParticleUtils.summonExpandingParticleCircle(player, 3f, 150, 1f, 1f, 0.0f, 20);
                List<Entity> entities = ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 3f);
                for (Entity enemy : entities) {
                    // The use path passes 4 to m_20254_, while the attack path below passes 1.
                    enemy.m_20254_(4);
                    ((LivingEntity) enemy).m_7292_(new MobEffectInstance(MobEffects.f_19619_,60, 1, false, true, false));
                }
                player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, e -> {
                    e.m_21190_(player.m_7655_());
                });
            }
        }
    }

    /**
     * Runs only when the stack's item has a registry key and is a ModSwordItem; any other item
     * leaves the target and player untouched.
     */
    public static void provideSwordEffectOnAttack(Player player, ItemStack pStack, LivingEntity target) {
        Item swordItem = pStack.m_41720_();
        ResourceLocation swordName = ForgeRegistries.ITEMS.getKey(swordItem);
        if (swordName == null) return;

        if(swordItem instanceof ModSwordItem pSword) {
            switch (swordName.m_135815_()) {
                // These effects are ambient (first flag true) and visible without an icon;
                // excalibur's lasts 50 ticks at amplifier 1.
                case "excalibur" -> target.m_7292_(new MobEffectInstance(MobEffects.f_19615_,50, 1, true, true, false));
                case "roland_sword" -> {
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19615_,70, 1, true, true, false));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19614_,30, 1, true, true, false));
                }
                case "atena_sword" -> {
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19615_,100, 1, true, true, false));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19614_,100, 1, true, true, false));
                }
                case "bobby" -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_,50, 1, true, true, false));
                case "bob" -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_,80, 1, true, true, false));
                // The bob line grows with each sword: 50, 80 and 130 ticks, and bobert also raises
                // the amplifier to 2.
                case "bobert" -> target.m_7292_(new MobEffectInstance(MobEffects.f_19597_,130, 2, true, true, false));
                // Unlike the other attack cases, this deals 3f to the target through m_6469_, with
                // a source from m_269425_() that takes no player argument.
                case "inverted_spear_of_heaven" -> target.m_6469_(player.m_269291_().m_269425_(), 3f);
                // The attacker gets 0.1f through m_5634_, a tenth of the 1f tripape's use path
                // passes.
                case "tripape" -> player.m_5634_(0.1f);
                case "slimy_saber" -> {
                    player.m_5634_(0.06f);
                    // m_6027_ receives the player's own m_20182_() components, with 2 added to the
                    // middle one.
                    target.m_6027_(player.m_20182_().f_82479_, player.m_20182_().f_82480_ + 2, player.m_20182_().f_82481_);
                }
                case "volcanus" -> {
                    ParticleUtils.summonExpandingParticleCircle(target, 3f, 10, 1f, 0.6f, 0.0f, 5);
                    // Entities are gathered around the target's m_20182_() rather than the
                    // player's, with 3f, matching the particle circle above.
                    List<Entity> entities = ExplosionHandler.getHitEnemies(player, player.m_9236_(), target.m_20182_(), 3f);
                    for (Entity enemy : entities) {
                        enemy.m_20254_(1);
                        // spread the fire to enemies standing near each burning one
                        List<Entity> neighbours = ExplosionHandler.getHitEnemies(player, player.m_9236_(), enemy.m_20182_(), 3f);
                        for (Entity neighbour : neighbours) {
                            // The identity check stops an enemy from being counted as its own
                            // neighbour. An entity near several found enemies still gets
                            // m_20254_(1) once for each of them, since every inner search is
                            // centred on that enemy's m_20182_() and not on the target's.
                            if (neighbour != enemy) {
                                neighbour.m_20254_(1);
                            }
                        }
                    }
                }
            }
        }
    }



}
