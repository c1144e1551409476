// Stand-in for Minecraft's FlowerBlock (the host is not served here): a plain placeable flower.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends Block {
    public FlowerBlock(Supplier<MobEffect> effect, int seconds, Properties properties) {
        super(properties);
    }
}
