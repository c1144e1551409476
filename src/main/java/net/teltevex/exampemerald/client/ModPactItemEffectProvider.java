/*
 * Applies and removes pact effects for a player, keyed by the name string of the item's m_7968_
 * stack, so the player's own stack plays no part in the choice. providePactEffects sets per-player
 * values through the capability providers, acts on timers from HurtHandler.canTick, and sets a
 * shared value on ClientGlideData. removeProvidedEffects resets the flags and values that the
 * matching case sets.
 */
package net.teltevex.exampemerald.client;

import net.teltevex.exampemerald.PactEffects.BlockMultiplerHandler;
import net.teltevex.exampemerald.PactEffects.HurtHandler;
import net.teltevex.exampemerald.capability.PlayerBlockMultiplerProvider;
import net.teltevex.exampemerald.capability.PlayerPactProvider;
import net.teltevex.exampemerald.item.custom.ModPactItem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ModPactItemEffectProvider {

    public static void providePactEffects(ModPactItem item, Player pPlayer) {
        switch (item.m_7626_(item.m_7968_()).getString()) {
            case "Mother Earths Pact" -> {
                BlockMultiplerHandler blockData = PlayerBlockMultiplerProvider.get(pPlayer);
                blockData.canMultiplyLogs = true;
                blockData.logsMultiplicationLevel = item.getPowerLevel(pPlayer);
            }
            case "Death Pact" -> {
                PlayerPactProvider.get(pPlayer).setReduceDamaging(true);
                if (HurtHandler.canTick(pPlayer.m_20148_(), 500)) {
                    pPlayer.m_6469_(pPlayer.m_269291_().m_269425_(), 3);
                }
            }
            case "Glider Pact" -> {
                // The interval is 300 - 50 × power level, for example 200 at level 2. canTick is
                // evaluated before m_21255_ on every call, whatever m_21255_ returns.
                if(HurtHandler.canTick(pPlayer.m_20148_(), 300 - 50*item.getPowerLevel(pPlayer)) && pPlayer.m_21255_()) {
                    pPlayer.m_246865_(new Vec3(pPlayer.m_20154_().f_82479_ * 0.3, pPlayer.m_20154_().f_82480_ * 0.3, pPlayer.m_20154_().f_82481_ * 0.3));
                    // The effects run on the server, so the boost is marked to reach the player's client.
                    pPlayer.f_19864_ = true;
                }
                // This is set on every call, whether or not the timer fired. Level 3 gives 1 -
                // 0.3, which is about 0.7.
                ClientGlideData.setGlideUsageMultipler(1 - 0.1 * item.getPowerLevel(pPlayer));
            }
        }
    }

    /**
     * Undoes the player's flags set by providePactEffects. It must be called with the same item, or
     * the wrong case is undone.
     */
    public static void removeProvidedEffects(ModPactItem item, Player pPlayer) {
        switch (item.m_7626_(item.m_7968_()).getString()) {
            case "Mother Earths Pact" -> {
                // Only canMultiplyLogs is cleared, and logsMultiplicationLevel keeps its last
                // value.
                PlayerBlockMultiplerProvider.get(pPlayer).canMultiplyLogs = false;
            }
            case "Death Pact" -> {
                PlayerPactProvider.get(pPlayer).setReduceDamaging(false);
            }
            case "Glider Pact" -> {
                ClientGlideData.setGlideUsageMultipler(1);
            }
        }
    }
}
