// Stand-in for Minecraft's BlockSetType (the host is not served here): the mod passes one along.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType f_271088_ = new BlockSetType("f_271088_");
}
