package net.teltevex.exampemerald.PactEffects;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.teltevex.exampemerald.capability.PlayerPactProvider;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HurtHandler {

    private static int interval = 0;
    private static Map<UUID, Integer> playerIntervals = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the server's ticks count; the client's copy of the player ticks too in single player.
        if (event.player.m_9236_().f_46443_) return;
        UUID playerId = event.player.m_20148_();
        playerIntervals.putIfAbsent(playerId, 0);

        // Only the START phase counts, so each tick adds one even though the event fires twice.
        if (event.phase == TickEvent.Phase.START) {
            playerIntervals.put(playerId, playerIntervals.get(playerId) + 1);
            // Each pact in the player's list gives its effect.
            PlayerPactProvider.get(event.player).getPactsUsed().forEach(pact -> pact.provideEffect(event.player));
        }
    }

    /**
     * Returns true every pInterval-th counted tick. A player with no entry yet starts at 0, so the
     * first call returns true.
     */
    public static boolean canTick(UUID playerId, int pInterval) {
        playerIntervals.putIfAbsent(playerId, 0);
        return playerIntervals.get(playerId) % pInterval == 0;
    }
}
