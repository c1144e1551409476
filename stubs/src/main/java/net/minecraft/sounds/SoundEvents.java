// Stand-in for Minecraft's SoundEvents (the host is not served here): the vanilla sounds the mod names, by field.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11668_ = of("f_11668_");
    public static final SoundEvent f_11802_ = of("f_11802_");
    public static final SoundEvent f_11956_ = of("f_11956_");
    public static final SoundEvent f_11983_ = of("f_11983_");
    public static final SoundEvent f_12407_ = of("f_12407_");
    public static final SoundEvent f_12608_ = of("f_12608_");
    public static final SoundEvent f_144205_ = of("f_144205_");

    private static SoundEvent of(String name) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
    }
}
