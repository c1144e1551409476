/*
 * Applies effects and motion changes to a player whose chest slot holds a ModElytraItem, choosing
 * the behaviour by matching that stack's m_41786_ name string against fixed labels.
 * provideElytraEffect is the entry point, and its cases combine helper predicates that recheck the
 * chest item and name, together with m_21255_ and the f_82480_ value of m_20182_. hasStartedFlying
 * and hasStoppedFlying detect transitions by keeping per-UUID state in two static maps between
 * calls, so their results depend on how often they are called for each player. BlockFound measures
 * how far down the first position with m_46859_ false lies.
 */
package net.teltevex.exampemerald.client;

import java.util.HashMap;
import java.util.UUID;

import net.teltevex.exampemerald.event.ExplosionHandler;
import net.teltevex.exampemerald.item.custom.ModElytraItem;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ModElytraEffectProvider {
    /**
     * Each player's flag, set here on a start and cleared by the landing or the end of the flight
     * time, so hasStartedFlying reports a start once per flight for each player.
     */
    public static final HashMap<UUID, Boolean> wasFallFlying = new HashMap<>();

    /**
     * Nothing happens unless the chest stack's m_41720_ is a ModElytraItem, and a name that
     * matches no case label gets no effect. Each case calls hasStoppedFlying at most once, because
     * every call overwrites the player's entry in wasFlyingForStop: a second call in the same pass
     * would read the value just stored and miss the landing. Cases that never call it, such as
     * Wings of Gel, leave that entry unchanged, so after a switch of wings the first landing check
     * compares against an older state.
     */
    public static void provideElytraEffect(Player player) {

        if(player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ModElytraItem) {
            switch (getElytraType(player)) {
                case "Pure Wings" -> {
                    if(hasStoppedFlying(player, "Pure Wings")) {
                        // The constructor takes the effect, the duration and the amplifier, then
                        // three flags; this runs only on the call where hasStoppedFlying reports
                        // the landing.
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 1, false, false, true));
                    }
                }
                case "Wings of Purity" -> {
                    if(hasStoppedFlying(player, "Wings of Purity")) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 1, false, false, true));
                    }

                    // The threshold is inclusive, so an f_82480_ of exactly 90 qualifies, and the
                    // effect is reapplied on every call while the condition holds.
                    if(isCurrentlyFlying(player, "Wings of Purity") && player.m_20182_().f_82480_ >= 90) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 100, 1, false, false, true));
                    }
                }
                case "Wings of Sturdiness" -> {
                    if(hasStoppedFlying(player, "Wings of Sturdiness")) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 1, false, false, true));

                    }
                    if(isCurrentlyFlying(player, "Wings of Sturdiness") && player.m_20182_().f_82480_ >= 70) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 100, 1, false, false, true));
                    }
                    // At 90 or above the 70 check also passes, so f_19611_ and f_19605_ are
                    // applied together.
                    if(isCurrentlyFlying(player, "Wings of Sturdiness") && player.m_20182_().f_82480_ >= 90) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 10, 0, true, false, true));
                    }
                }
                case "Wings of Grace" -> {
                    if(hasStoppedFlying(player, "Wings of Grace")) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 1, false, false, true));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0, false, false, true));
                    }
                    if(isCurrentlyFlying(player, "Wings of Grace") && player.m_20182_().f_82480_ >= 70) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 100, 1, false, false, true));
                    }
                    if(isCurrentlyFlying(player, "Wings of Grace") && player.m_20182_().f_82480_ >= 90) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 10, 1, true, false, true));
                    }
                }
                case "Wings of Resilence" -> {
                    if(hasStoppedFlying(player, "Wings of Resilence")) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0, false, false, true));
                    }
                    if(isCurrentlyFlying(player, "Wings of Resilence") && player.m_20182_().f_82480_ >= 70) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 100, 1, false, false, true));
                    }
                    if(isCurrentlyFlying(player, "Wings of Resilence") && player.m_20182_().f_82480_ >= 90) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 10, 1, true, false, true));
                    }
                    // isCurrentlyWearing ignores m_21255_, so this applies both in flight and out
                    // of it, while the next block runs only when m_21255_ is false.
                    if(isCurrentlyWearing(player, "Wings of Resilence")) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 0, true, false, true));
                    }
                    if(isCurrentlyJustWearing(player, "Wings of Resilence")) {
                        // The chain asks whether the first position with m_46859_ false lies 3 to
                        // 8 below the player, and it stops at the first true call. Example: if
                        // that position is 5 below, the calls for 8, 7 and 6 fail because offset
                        // -5 counts as a closer block, and BlockFound(player, 5) returns true.
                        if(BlockFound(player, 8) || BlockFound(player, 7) || BlockFound(player, 6) || BlockFound(player, 5) || BlockFound(player, 4) || BlockFound(player, 3)) {
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 80, 1, false, false, true));
                        }
                        // Only one distance can match a given layout, so at most one of these two
                        // blocks runs. When nothing is found within 8 positions neither block
                        // runs, and any f_19591_ already present is left in place.
                        if(BlockFound(player, 2) || BlockFound(player, 1)) {
                            player.m_21195_(MobEffects.f_19591_);
                        }
                    }
                }
                case "Luminous Wings of Purity" -> {
                    if(hasStoppedFlying(player, "Luminous Wings of Purity")) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 1, false, false, true));
                    }

                    if(isCurrentlyFlying(player, "Luminous Wings of Purity")) {
                        // The duration is only 5, but it is reapplied on every call while m_21255_
                        // holds, with no f_82480_ condition.
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 5, 1, true, false, true));
                    }
                }
                case "Ruin Wings" -> {
                    if(hasStoppedFlying(player, "Ruin Wings")) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 100, 1, false, false, true));
                        ExplosionHandler.start(player, 1f, 1f);
                    }
                    if(hasStartedFlying(player, "Ruin Wings")) {
                        // On the start transition, m_20334_ receives the f_82479_ and f_82481_
                        // parts of m_20184_ unchanged and 0.7 as the middle part, and f_19864_ is
                        // then set to true.
                        player.m_20334_(player.m_20184_().f_82479_, 0.7f, player.m_20184_().f_82481_);
                        player.f_19864_ = true;
                    }
                }
                case "Unpure Wings" -> {
                    if(hasStoppedFlying(player, "Unpure Wings")) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 1, false, false, true));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 100, 1, false, false, true));
                    }
                }
                case "Wings of Gel" -> {
                    if(hasStartedFlying(player, "Wings of Gel")) {
                        // This works like Ruin Wings but with 0.5. Because these wings never call
                        // hasStoppedFlying, wasFlyingForStop is not updated while they are worn.
                        player.m_20334_(player.m_20184_().f_82479_, 0.5, player.m_20184_().f_82481_);
                        player.f_19864_ = true;
                    }
                }
                case "Ikar Wings" -> {
                    // Both bounds are inclusive and the next check also uses >= 160, so at exactly
                    // 160 both branches run.
                    if(isCurrentlyFlying(player, "Ikar Wings") && player.m_20182_().f_82480_ >= 90 && player.m_20182_().f_82480_ <= 160) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 10, 1, true, false, true));
                    }
                    if(isCurrentlyFlying(player, "Ikar Wings") && player.m_20182_().f_82480_ >= 160) {
                        player.m_36399_(10f);
                    }
                }
                case "Dedal Wings" -> {
                    if(isCurrentlyFlying(player, "Dedal Wings") && player.m_20182_().f_82480_ >= 90) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 10, 1, true, false, true));
                    }
                    if(isCurrentlyFlying(player, "Dedal Wings") && player.m_20182_().f_82480_ >= 160) {
                        // Any value of 160 or more also passes the 90 check above, so both effects
                        // are applied there.
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 10, 1, true, false, true));
                    }
                    if(hasStoppedFlying(player, "Dedal Wings")) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200, 0, false, false, true));
                    }
                }
                case "Pegasus Wings" -> {
                    if(isCurrentlyFlying(player, "Pegasus Wings") && player.m_20182_().f_82480_ <= 120) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 10, 0, true, false, true));
                        // The m_46468_ value is taken modulo 24000 and must fall strictly between
                        // 13000 and 23000. Example: 38000 % 24000 = 14000 passes, while 37000 %
                        // 24000 = 13000 fails because the bound is exclusive.
                        if(player.m_9236_().m_46468_() % 24000 > 13000 && player.m_9236_().m_46468_() % 24000 < 23000) {
                            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 0, true, false, true));
                        }
                    }
                    // hasStartedFlying is checked first, so it consumes the player's start flag even
                    // when m_6144_ is false.
                    if(hasStartedFlying(player, "Pegasus Wings") && player.m_6144_()) {
                        double multipler = 0.8;
                        // Each axis of m_20154_ is scaled by 0.8 before it is passed to m_20256_.
                        // Example: (0.5, -0.2, 0.8) becomes (0.4, -0.16, 0.64).
                        player.m_20256_(new Vec3(player.m_20154_().f_82479_ * multipler, player.m_20154_().f_82480_ * multipler, player.m_20154_().f_82481_ * multipler));
                        player.f_19864_ = true;
                    }
                }
                case "Nike Wings" -> {
                    if(isCurrentlyFlying(player, "Nike Wings") && player.m_20182_().f_82480_ <= 120) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 10, 1, true, false, true));
                    }
                    // Here too hasStartedFlying is evaluated first and takes the start flag even
                    // when m_6144_ is false. The scale of 1.5 turns (0.5, -0.2, 0.8) into (0.75,
                    // -0.3, 1.2).
                    if(hasStartedFlying(player, "Nike Wings") && player.m_6144_()) {
                        double multipler = 1.5;
                        player.m_20256_(new Vec3(player.m_20154_().f_82479_ * multipler, player.m_20154_().f_82480_ * multipler, player.m_20154_().f_82481_ * multipler));
                        player.f_19864_ = true;
                    }
                    // These effects have a duration of 1, so they persist only while this branch
                    // keeps reapplying them, which happens while m_21255_ is false and these wings
                    // are worn.
                    if(isCurrentlyJustWearing(player, "Nike Wings")) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 0, true, false, true));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1, 0, true, false, true));
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1, 0, true, false, true));
                    }
                }
                case "Elytra" -> {
                    if(isCurrentlyFlying(player, "Elytra") && player.m_20182_().f_82480_ <= 120) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 10, 1, true, false, true));
                    }
                }
            }

        }


    }

    /**
     * This performs no item-type check, so only the caller's ModElytraItem test keeps other chest
     * items out of the switch.
     */
    public static String getElytraType(Player pPlayer) {
        return pPlayer.m_6844_(EquipmentSlot.CHEST).m_41786_().getString();
    }

    /**
     * True only on a transition where m_21255_ becomes true while the player's flag is false, and
     * only if the worn item's name equals correctName.
     */
    public static boolean hasStartedFlying(Player pPlayer, String correctName) {
        // The flag is set before the item and name are checked, so a start with a different chest
        // item or name still sets it, and the method then returns false.
        boolean isCurrentlyFlying = pPlayer.m_21255_();
        if(isCurrentlyFlying && !wasFallFlying.getOrDefault(pPlayer.m_20148_(), false)) {
            wasFallFlying.put(pPlayer.m_20148_(), true);
            if(pPlayer.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ModElytraItem) {
                ItemStack chestItem = pPlayer.m_6844_(EquipmentSlot.CHEST);
                String name = chestItem.m_41786_().getString();
                if(name.equals(correctName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This is a pure check with no map access, so unlike the transition helpers it can be called
     * any number of times in one pass.
     */
    public static boolean isCurrentlyFlying(Player pPlayer, String correctName) {
        if(pPlayer.m_21255_()) {
            if(pPlayer.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ModElytraItem) {
                ItemStack chestItem = pPlayer.m_6844_(EquipmentSlot.CHEST);
                String name = chestItem.m_41786_().getString();
                if(name.equals(correctName)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Last known fall-flying state per player, used to detect landing
    private static final HashMap<UUID, Boolean> wasFlyingForStop = new HashMap<>();

    /**
     * The previous state is read and the current m_21255_ result is stored before the item is
     * checked, so the entry is refreshed on every call whatever the name. The method is true only
     * when the state goes from true to false and the worn name equals correctName. A player with
     * no entry counts as false.
     */
    public static boolean hasStoppedFlying(Player player, String correctName) {
        boolean isCurrentlyFlying = player.m_21255_();
        boolean wasFlyingBefore = wasFlyingForStop.getOrDefault(player.m_20148_(), false);

        wasFlyingForStop.put(player.m_20148_(), isCurrentlyFlying);

        if(!isCurrentlyFlying && wasFlyingBefore) {
            if(player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ModElytraItem) {
                ItemStack chestItem = player.m_6844_(EquipmentSlot.CHEST);
                String name = chestItem.m_41786_().getString();
                return name.equals(correctName);
            }
        }
        return false;
    }


    public static boolean isCurrentlyWearing(Player pPlayer, String correctName) {
        if(pPlayer.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ModElytraItem) {
            ItemStack chestItem = pPlayer.m_6844_(EquipmentSlot.CHEST);
            String name = chestItem.m_41786_().getString();
            if(name.equals(correctName)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * This works like isCurrentlyWearing but also requires m_21255_ to be false.
     */
    public static boolean isCurrentlyJustWearing(Player pPlayer, String correctName) {
        if(!pPlayer.m_21255_()) {
            if(pPlayer.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ModElytraItem) {
                ItemStack chestItem = pPlayer.m_6844_(EquipmentSlot.CHEST);
                String name = chestItem.m_41786_().getString();
                if(name.equals(correctName)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Checks the positions 1 to dist below floor(m_20185_), floor(m_20186_ + offset) and
     * floor(m_20189_). It returns true only if m_46859_ is false exactly dist below and true at
     * every closer offset. Example with dist 3: offsets -1 and -2 must give true and offset -3
     * must give false. With dist 0 or less the loop never runs and the result is false.
     */
    private static boolean BlockFound(Player pPlayer, int dist) {
        Level world = pPlayer.m_9236_();
        boolean blockFound = false;
        boolean moreBlocksFound = false;

        // Überprüfe die Blöcke unter dem Spieler
        for (int yOffset = -1; yOffset >= -dist; yOffset--) {
            BlockPos pos = new BlockPos((int)Math.floor(pPlayer.m_20185_()), (int)Math.floor(pPlayer.m_20186_() + yOffset), (int)Math.floor(pPlayer.m_20189_()));
            if (yOffset == -dist) {
                // Überprüfe den Block an der spezifischen Y-Position
                if (!world.m_46859_(pos)) {
                    blockFound = true;
                }
            } else {
                // Überprüfe, ob weitere Blöcke darunter vorhanden sind
                if (!world.m_46859_(pos)) {
                    moreBlocksFound = true;
                }
            }
        }
        // Gibt wahr zurück, wenn ein Block an der spezifischen Y-Position gefunden wurde
        // und keine weiteren Blöcke darunter vorhanden sind
        return blockFound && !moreBlocksFound;
    }
}
