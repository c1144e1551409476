// Stand-in for Minecraft's SoundType (the host is not served here): the sounds a block makes.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F, () -> SoundEvent.m_262824_(new ResourceLocation("block.stone")));

    private final float volume;
    private final float pitch;
    private final Supplier<SoundEvent> breakSound;

    public SoundType(float volume, float pitch, Supplier<SoundEvent> breakSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
    }

    public SoundEvent getBreakSound() {
        return breakSound.get();
    }
}
