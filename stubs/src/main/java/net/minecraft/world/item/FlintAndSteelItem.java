// Stand-in for Minecraft's FlintAndSteelItem (the host is not served here).
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Properties properties) {
        super(properties);
    }
}
