package net.teltevex.exampemerald.client;

import net.teltevex.exampemerald.event.ModEventBusClientEvents;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * A single static set of glide values for the client's own player. ZERO clears current and max but
 * leaves the usage multiplier.
 */
public class ClientGlideData {

    private static double playerMaxGlide;
    private static double playerGlide;

    /**
     * Starts at 1.0 and changes only through its setter.
     */
    private static double glideUsageMultipler = 1.0;

    public static void setMax(double maxGlide) {
        playerMaxGlide = maxGlide;
    }

    public static void setCurrent(double glide) {
        playerGlide = glide;
    }

    public static void ZERO() {
        playerGlide = 0;
        playerMaxGlide = 0;
    }

    public static double getPlayerMaxGlide() {
        return playerMaxGlide;
    }

    public static double getPlayerGlide() {
        return playerGlide;
    }

    public static void setGlideUsageMultipler(double glideUsageMultipler) {
        ClientGlideData.glideUsageMultipler = glideUsageMultipler;
    }

    public static double getGlideUsageMultipler() {
        return glideUsageMultipler;
    }

    /**
     * True only for the client's own player, the one these values are shown for; never on a
     * dedicated server.
     */
    public static boolean isShownFor(Entity entity) {
        return FMLEnvironment.dist == Dist.CLIENT && entity == ModEventBusClientEvents.localPlayer();
    }
}
