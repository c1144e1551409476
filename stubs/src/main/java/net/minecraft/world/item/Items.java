// Stand-in for Minecraft's Items (the host is not served here): the items the mod names, plus air and bone meal.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    /** the currency of the mod's trades */
    public static final Item f_42616_ = new Item(new Item.Properties());
    /** the vanilla elytra the wing layer also draws */
    public static final Item f_42741_ = new ElytraItem(new Item.Properties().m_41503_(432));
    public static final Item BONE_MEAL = new BoneMealItem(new Item.Properties());

    @SuppressWarnings("unchecked")
    public static void bootstrap() {
        ForgeRegistry<Item> items = (ForgeRegistry<Item>) ForgeRegistries.ITEMS;
        items.register(new ResourceLocation("air"), AIR);
        items.register(new ResourceLocation("emerald"), f_42616_);
        items.register(new ResourceLocation("elytra"), f_42741_);
        items.register(new ResourceLocation("bone_meal"), BONE_MEAL);
    }
}
