/*
 * Turns use and attack of the mod's custom weapons into effects by switching on the path of each
 * item's registry key, so one pair of static methods covers every weapon. On use, the stick family
 * draws stacked particle rings, passes damageAmount to the main-hand stack, stores a charge power
 * of 1, 2 or 3 on the axe for that player and calls Charge. Other names move nearby entities, call
 * the particle teleport utility, or apply effects chosen by the block under the player. On attack,
 * the stick family reads the stored power back to scale what it applies to the target, then clears
 * it, so a use must come before the attack for the bonus. Paths with no case do nothing in either
 * method.
 */
package net.teltevex.exampemerald.client;

import net.teltevex.exampemerald.event.ExplosionHandler;
import net.teltevex.exampemerald.item.custom.ModAxeWeaponItem;
import net.teltevex.exampemerald.util.ParticleTeleportUtil;
import net.teltevex.exampemerald.util.ParticleUtils;
import net.teltevex.exampemerald.util.TimeDelayedUtils;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class ModAxeWeaponItemEffectProvider {

        /*
    Ici est donné pour chaque arme le comportement quand elle est utilisée
     */

    public static void provideAxeEffectOnUse(Player player, ModAxeWeaponItem axe, int damageAmount) {
        // A null key skips everything. Only the path is compared, not the namespace, so an item
        // from any namespace whose path is "stix" would take the stix branch.
        ResourceLocation itemKey = ForgeRegistries.ITEMS.getKey(axe);
        if (itemKey != null) {
            // Comparer le chemin de la clé avec la chaîne
            switch (itemKey.m_135815_()) {
                case "the_stick": {
                    // The bound is inclusive, so six rings are drawn, offset upward by 0.4 * i: 0,
                    // 0.4, 0.8, 1.2, 1.6 and 2.0.
                    for (int i = 0; i <= 5; i++) {
                        ParticleUtils.summonExpandingParticleCircleWithMove(player, 0.5F, 10, 0.5f, 0f, 0.5f, 10, new Vec3(0, 0.4 * i, 0));
                    }

                    /*
                    Réduit la durabilité par 'damageAmount'
                     */
                    player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, (stacks) -> {
                        stacks.m_21190_(player.m_7655_());
                    });
                    // Charge state is set on the axe for this player. The attack handler later
                    // reads it as power 1 for the_stick, 2 for stickens and 3 for stix.
                    axe.setCharge_power(player, 1);
                    // The power is stored before Charge is called, so Charge runs with the new
                    // value already in place for this player.
                    axe.Charge(player);
                    break;
                }
                case "stickens": {
                    for (int i = 0; i <= 5; i++) {
                        ParticleUtils.summonExpandingParticleCircleWithMove(player, 0.5F, 10, 0.5f, 0.5f, 0.5f, 5, new Vec3(0, 0.4 * i, 0));
                    }

                    /*
                    Réduit la durabilité par 'damageAmount'
                     */
                    player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, (stacks) -> {
                        stacks.m_21190_(player.m_7655_());
                    });
                    axe.setCharge_power(player, 2);
                    axe.Charge(player);
                    break;
                }
                case "stix": {
                    for (int i = 0; i <= 5; i++) {
                        ParticleUtils.summonExpandingParticleCircleWithMove(player, 0.5F, 10, 0.3f, 0.5f, 0.2f, 5, new Vec3(0, 0.4 * i, 0));
                    }

                    /*
                    Réduit la durabilité par 'damageAmount'
                     */
                    player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, (stacks) -> {
                        stacks.m_21190_(player.m_7655_());
                    });
                    axe.setCharge_power(player, 3);
                    axe.Charge(player);
                    break;
                }

                case "kaze": {
                    // For each entity within 5, the first m_20334_ call gets the m_20154_
                    // components scaled by -1.1. For example, (0.5, -0.2, 0.8) becomes (-0.55,
                    // 0.22, -0.88). The second call then keeps x and z from m_20184_ and replaces
                    // only the vertical value with 1.
                    for (Entity entity : ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 5f)) {
                        entity.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_20182_());
                        entity.m_20334_(entity.m_20154_().f_82479_ * -1.1, entity.m_20154_().f_82480_ * -1.1, entity.m_20154_().f_82481_ * -1.1);
                        entity.m_20334_(entity.m_20184_().f_82479_, 1D, entity.m_20184_().f_82481_);
                        ParticleUtils.summonExpandingParticleCircleWithMove(entity, 0.5F, 30, 1f, 1f, 1f, 10);
                    }
                    // The radius query is run a second time rather than reused. When nothing is in
                    // range, the player itself gets the vertical value of 1 instead.
                    if (ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 5f).isEmpty()) {
                        player.m_20334_(player.m_20184_().f_82479_, 1D, player.m_20184_().f_82481_);
                        ParticleUtils.summonExpandingParticleCircleWithMove(player, 0.5F, 30, 1f, 1f, 1f, 10);
                    }
                    ParticleUtils.summonExpandingParticleCircle(player, 5f, 30, 1f, 1f, 1f, 5);
                    player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, (stacks) -> {
                        stacks.m_21190_(player.m_7655_());
                    });
                    break;
                }

                // Same pattern as kaze, with a wider reach and stronger values: radius 7, scale
                // -1.3 and vertical 1.2.
                case "huricane": {
                    for (Entity entity : ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 7f)) {
                        entity.m_7618_(EntityAnchorArgument.Anchor.EYES, player.m_20182_());
                        entity.m_20334_(entity.m_20154_().f_82479_ * -1.3, entity.m_20154_().f_82480_ * -1.3, entity.m_20154_().f_82481_ * -1.3);
                        entity.m_20334_(entity.m_20184_().f_82479_, 1.2D, entity.m_20184_().f_82481_);
                        ParticleUtils.summonExpandingParticleCircleWithMove(entity, 0.5F, 30, 1f, 1f, 1.3f, 10);
                    }
                    if (ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 7f).isEmpty()) {
                        player.m_20334_(player.m_20184_().f_82479_, 1.2D, player.m_20184_().f_82481_);
                        ParticleUtils.summonExpandingParticleCircleWithMove(player, 0.6F, 30, 1f, 1f, 1.3f, 10);
                    }
                    ParticleUtils.summonExpandingParticleCircle(player, 7f, 30, 1f, 1f, 1.3f, 5);
                    player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, (stacks) -> {
                        stacks.m_21190_(player.m_7655_());
                    });
                    break;

                }
                case "teps": {
                    player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, (stacks) -> {
                        stacks.m_21190_(player.m_7655_());
                    });
                    // The second argument grows across the three variants: 15 here, 17 for tepper
                    // and 25 for teleporter. The colour and count stay the same.
                    ParticleTeleportUtil.shootParticleAndTeleport(player, 15f, new Vector3f(0.2f, 0.2f, 0.6f), 40);
                    break;
                }
                case "tepper": {
                    player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, (stacks) -> {
                        stacks.m_21190_(player.m_7655_());
                    });
                    ParticleTeleportUtil.shootParticleAndTeleport(player, 17f, new Vector3f(0.2f, 0.2f, 0.6f), 40);
                    ParticleUtils.summonExpandingParticleCircle(player, 5.0f, 20, 0f, 0f, 0.5f, 5);
                    // m_20182_ is read after shootParticleAndTeleport returns, so any position
                    // change it makes decides which entities within 5 get m_20254_(3).
                    for (Entity entity : ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 5.0f)) {
                        entity.m_20254_(3);
                    }
                    break;
                }
                case "teleporter": {
                    // The position handed to explode is read before the teleport call, so the
                    // delayed explosion is tied to where the player stood at use time.
                    TimeDelayedUtils.explode(22, player.m_20182_(), player, 6f, 2.0f, false);
                    player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, (stacks) -> {
                        stacks.m_21190_(player.m_7655_());
                    });
                    ParticleTeleportUtil.shootParticleAndTeleport(player, 25f, new Vector3f(0.2f, 0.2f, 0.6f), 40);
                    ParticleUtils.summonExpandingParticleCircle(player, 5.0f, 20, 0f, 0f, 0.5f, 5);
                    for (Entity entity : ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 5.0f)) {
                        entity.m_20254_(3);
                    }
                    break;
                }
                case "zhykshy": {
                    for (Entity entity : ExplosionHandler.getHitEnemies(player, player.m_9236_(), player.m_20182_(), 10f)) {
                        // The player call sits inside the loop, so it runs once per entity found.
                        // With four entities within 10, the player receives 0.5 four times, and
                        // each entity takes 0.5.
                        player.m_5634_(0.5f);
                        entity.m_6469_(player.m_269291_().m_269333_(player), 0.5f);
                    }

                    // Two rings of radius 10 with 140 and 160 particles and different colours are
                    // drawn, whether or not any entity was hit.
                    ParticleUtils.summonExpandingParticleCircle(player, 10f, 140, 0.8f, 0.1f, 0.1f, 5);
                    ParticleUtils.summonExpandingParticleCircle(player, 10f, 160, 1f, 0.9f, 0.9f, 5);
                    player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, (stacks) -> {
                        stacks.m_21190_(player.m_7655_());
                    });
                    break;
                }
                case "demeter_blockblade": {
                    // The block is sampled 0.5 below the player's position, so a player standing
                    // on a block's top surface reads that block rather than the air at their feet.
                    Block block = player.m_9236_().m_8055_(BlockPos.m_274561_(player.m_20182_().f_82479_, player.m_20182_().f_82480_ - 0.5, player.m_20182_().f_82481_)).m_60734_();

                    // Appliquer des effets en fonction du type de bloc
                    switch (ForgeRegistries.BLOCKS.getKey(block).toString()) {
                        case "minecraft:grass_block":
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 30, 1, false, true, true));
                            break;
                        case "minecraft:stone":
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 0, false, true, true));
                            break;
                        case "minecraft:deepslate":
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 1, false, true, true));
                            break;
                        case "minecraft:sand":
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 30, 0, false, true, true));
                            break;
                        case "minecraft:clay":
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 30, 0, false, true, true));
                            break;
                        case "minecraft:netherrack":
                        case "minecraft:soul_sand":
                        case "minecraft:soul_soil":
                            // These three blocks share a single case and are the only ones given
                            // 40 instead of 30.
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 0, false, true, true));
                            break;
                        default:
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 30, 0, false, true, true));
                            break;
                    }

                    // Appliquer un effet commun
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 30, 0, false, true, true));

                    // Réduire la durabilité de l'arme
                    player.m_21120_(InteractionHand.MAIN_HAND).m_41622_(damageAmount, player, stacks -> stacks.m_21190_(player.m_7655_()));                    break;
                }
            }
        }



    }

    /*
    Ici sont données les effets pour chaque arme quand on attaque
     */


    public static void provideAxeEffectOnAttack(Player player, ItemStack pAxe, LivingEntity target) {

        // The pattern match binds axe, so stacks whose item is not a ModAxeWeaponItem are ignored
        // even when their path matches a case.
        Item axeItem = pAxe.m_41720_();
        ResourceLocation itemKey = ForgeRegistries.ITEMS.getKey(axeItem);
        if (itemKey != null && axeItem instanceof ModAxeWeaponItem axe) {
            switch (itemKey.m_135815_()) {
                case "the_stick": {
                    // Each component of m_20154_ is multiplied by the stored power, and the amount
                    // is 5 times that power. A stix use leaves power 3, so the amount is 15.
                    // Unlike stickens and stix, this branch has no m_36403_ check.
                    target.m_246865_(new Vec3(player.m_20154_().f_82479_ * axe.getCharge_power(player), player.m_20154_().f_82480_ * axe.getCharge_power(player), player.m_20154_().f_82481_ * axe.getCharge_power(player)));
                    target.m_6469_(player.m_269291_().m_269333_(player), 5 * axe.getCharge_power(player));

                    // isCharged is checked before unCharge, so it sees the state left by the use
                    // branch. The value passed here differs by weapon: 200 for the_stick, 180 for
                    // stickens and 160 for stix.
                    if (axe.isCharged(player)) {
                        player.m_36335_().m_41524_(axe, 200);
                    }
                    axe.unCharge(player);

                    break;
                }
                case "stickens": {
                    // The branch runs only when m_36403_(1.0F) returns exactly 1.0. For any other
                    // value nothing is applied and unCharge is not called, so the stored power
                    // stays for a later attack.
                    if (player.m_36403_(1.0F) == 1.0f) {
                        target.m_246865_(new Vec3(player.m_20154_().f_82479_ * axe.getCharge_power(player), player.m_20154_().f_82480_ * axe.getCharge_power(player), player.m_20154_().f_82481_ * axe.getCharge_power(player)));
                        target.m_6469_(player.m_269291_().m_269333_(player), 5 * axe.getCharge_power(player));

                        if (axe.isCharged(player)) {
                            player.m_36335_().m_41524_(axe, 180);
                        }
                        axe.unCharge(player);
                    }
                    break;

                }
                case "stix": {
                    if (player.m_36403_(1.0F) == 1.0f) {
                        target.m_246865_(new Vec3(player.m_20154_().f_82479_ * axe.getCharge_power(player), player.m_20154_().f_82480_ * axe.getCharge_power(player), player.m_20154_().f_82481_ * axe.getCharge_power(player)));
                        target.m_6469_(player.m_269291_().m_269333_(player), 5 * axe.getCharge_power(player));

                        if (axe.isCharged(player)) {
                            player.m_36335_().m_41524_(axe, 160);
                        }
                        axe.unCharge(player);
                    }
                    break;
                }
                case "executioner_sword": {
                    // m_6074_ is called on every target, with no check on the player or the
                    // target.
                    target.m_6074_();
                    break;
                }
                case "zhykshy": {
                    // The same name also has a use branch, which acts on everything within 10.
                    // This attack branch acts on the single target, moving it by (0, 3, 0) with
                    // MoverType.SELF.
                    target.m_6478_(MoverType.SELF, new Vec3(0D, 3D, 0D));
                    // The duration is 40 ticks and the amplifier is 1. The last flag is false
                    // here, while every effect in the use method passes true.
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 1, false, true, false));
                    break;
                }
            }
        }

    }




}
