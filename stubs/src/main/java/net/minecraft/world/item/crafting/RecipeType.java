// Stand-in for Minecraft's RecipeType (the host is not served here).
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
