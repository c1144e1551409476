package net.teltevex.exampemerald.client;

/**
 * A single static set of glide values for the whole client. ZERO clears current and max but leaves
 * the usage multiplier.
 */
public class ClientGlideData {

    private static double playerMaxGlide;
    private static double playerGlide;

    /**
     * Starts at 1.0 and changes only through its setter.
     */
    private static double glideUsageMultipler = 1.0;

    public static void setMax(double maxGlige) {
        playerMaxGlide = maxGlige;
    }

    public static void setCurrent(double Glige) {
        playerGlide = Glige;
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
}
