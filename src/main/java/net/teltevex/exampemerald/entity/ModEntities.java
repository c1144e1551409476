/*
 * Registers the mod's three entity types in a DeferredRegister under the exampemerald namespace.
 * Each type is built from its constructor reference, a MobCategory and the two floats passed to
 * m_20699_. The builders run only after register(eventBus) attaches the register, and the loot
 * provider reads these entries through ENTITY_TYPES.
 */
package net.teltevex.exampemerald.entity;

import net.teltevex.exampemerald.entity.custom.Flombie;
import net.teltevex.exampemerald.entity.custom.Frost;
import net.teltevex.exampemerald.entity.custom.Minn;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "exampemerald");

    public static final RegistryObject<EntityType<Flombie>> FLOMBIE =
            ENTITY_TYPES.register("flombie", () -> EntityType.Builder.m_20704_(Flombie::new, MobCategory.MONSTER)
                    .m_20699_(0.75f,2f)
                    .m_20712_("flombie"));

    public static final RegistryObject<EntityType<Frost>> FROST =
            ENTITY_TYPES.register("frost", () -> EntityType.Builder.m_20704_(Frost::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 2f)
                    .m_20712_("frost"));

    public static final RegistryObject<EntityType<Minn>> MINN =
            ENTITY_TYPES.register("minn", () -> EntityType.Builder.m_20704_(Minn::new, MobCategory.CREATURE)
                    .m_20699_(0.3f, 0.7f)
                    .m_20712_("minn"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
