/*
 * Declares the mod's two mob effects in a DeferredRegister under the exampemerald namespace. The
 * suppliers create the WetEffect and IsnomiaEffect instances only after register(eventBus)
 * attaches the register. That call must therefore happen before any RegistryObject here is read.
 */
package net.teltevex.exampemerald.effects;

import net.teltevex.exampemerald.effects.custom.IsnomiaEffect;
import net.teltevex.exampemerald.effects.custom.WetEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "exampemerald");

    public static final RegistryObject<MobEffect> WET = MOB_EFFECTS.register("wet",
            () -> new WetEffect(MobEffectCategory.NEUTRAL, 0xFF));

    public static final RegistryObject<MobEffect> ISNOMIA = MOB_EFFECTS.register("isnomia",
            () -> new IsnomiaEffect(MobEffectCategory.HARMFUL, 0xAAAAFF));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
