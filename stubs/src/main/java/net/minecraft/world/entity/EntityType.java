// Stand-in for Minecraft's EntityType (the host is not served here): a factory with a size; also the vanilla types the
// host spawns for tries and tests.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ShulkerBullet;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class EntityType<T extends Entity> {
    /**
     * No type here is fire immune, unlike Minecraft, where the blaze, magma cube and zombified
     * piglin types are.
     */
    public static final EntityType<Blaze> BLAZE = new EntityType<>(Blaze::new, MobCategory.MONSTER, 0.6F, 1.8F);
    public static final EntityType<Creeper> CREEPER = new EntityType<>(Creeper::new, MobCategory.MONSTER, 0.6F, 1.7F);
    /**
     * Slime and magma cube are 1 by 1 here; Minecraft sizes both 2.04 by 2.04 and scales that by
     * each slime's size.
     */
    public static final EntityType<Slime> SLIME = new EntityType<>(Slime::new, MobCategory.MONSTER, 1.0F, 1.0F);
    public static final EntityType<MagmaCube> MAGMA_CUBE = new EntityType<>(MagmaCube::new, MobCategory.MONSTER, 1.0F, 1.0F);
    public static final EntityType<ZombifiedPiglin> ZOMBIFIED_PIGLIN = new EntityType<>(ZombifiedPiglin::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<IronGolem> IRON_GOLEM = new EntityType<>(IronGolem::new, MobCategory.MISC, 1.4F, 2.7F);
    public static final EntityType<Turtle> TURTLE = new EntityType<>(Turtle::new, MobCategory.CREATURE, 1.2F, 0.4F);
    public static final EntityType<Villager> VILLAGER = new EntityType<>(Villager::new, MobCategory.MISC, 0.6F, 1.95F);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<ShulkerBullet> SHULKER_BULLET = new EntityType<>(ShulkerBullet::new, MobCategory.MISC, 0.3125F, 0.3125F);
    public static final EntityType<Player> PLAYER = new EntityType<>((type, level) -> null, MobCategory.MISC, 0.6F, 1.8F);

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getDescriptionId() {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return key == null ? "entity.unregistered" : "entity." + key.getNamespace() + "." + key.m_135815_();
    }

    @SuppressWarnings("unchecked")
    public static void bootstrap() {
        ForgeRegistry<EntityType<?>> types = (ForgeRegistry<EntityType<?>>) ForgeRegistries.ENTITY_TYPES;
        types.register(new ResourceLocation("blaze"), BLAZE);
        types.register(new ResourceLocation("creeper"), CREEPER);
        types.register(new ResourceLocation("slime"), SLIME);
        types.register(new ResourceLocation("magma_cube"), MAGMA_CUBE);
        types.register(new ResourceLocation("zombified_piglin"), ZOMBIFIED_PIGLIN);
        types.register(new ResourceLocation("iron_golem"), IRON_GOLEM);
        types.register(new ResourceLocation("turtle"), TURTLE);
        types.register(new ResourceLocation("villager"), VILLAGER);
        types.register(new ResourceLocation("item"), ITEM);
        types.register(new ResourceLocation("shulker_bullet"), SHULKER_BULLET);
        types.register(new ResourceLocation("player"), PLAYER);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** build */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, width, height);
        }
    }
}
