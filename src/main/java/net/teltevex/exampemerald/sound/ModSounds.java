/*
 * Registers three sound events under the "exampemerald" namespace through a deferred register, and
 * builds one block sound type that uses the same event for all five of its sound slots. The fields
 * only queue suppliers when the class loads. register(eventBus) must be called to attach
 * SOUND_EVENTS to the bus before those suppliers run and the RegistryObjects can be resolved.
 */
package net.teltevex.exampemerald.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "exampemerald");


    /**
     * These must stay above SOUND_BLOCK_SOUNDS, because static fields initialise in order and the
     * qualified ModSounds references below would read null if this field were declared later.
     */
    public static final RegistryObject<SoundEvent> METAL_DETECTOR_FOUND_ORE = registerSoundEvents("metal_detector_found_ore");
    public static final RegistryObject<SoundEvent> RULE = registerSoundEvents("rule");
    public static final RegistryObject<SoundEvent> EIEN_NO_AKURUHI = registerSoundEvents("eien_no_akuruhi");

    /**
     * The RegistryObject itself is passed rather than its value, so the event is only fetched when
     * the sound type is used, after registration has happened.
     */
    public static final ForgeSoundType SOUND_BLOCK_SOUNDS = new ForgeSoundType(1F, 1F, ModSounds.METAL_DETECTOR_FOUND_ORE,
            ModSounds.METAL_DETECTOR_FOUND_ORE, ModSounds.METAL_DETECTOR_FOUND_ORE,
            ModSounds.METAL_DETECTOR_FOUND_ORE, ModSounds.METAL_DETECTOR_FOUND_ORE);

    /**
     * The same name is both the registry key and the path of the location given to m_262824_, so
     * each key matches its sound id.
     */
    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("exampemerald", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }

}
