// Stand-in for Minecraft's BoneMealItem (the host is not served here): grows a crop by the crop's bone meal step.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockState state = context.m_43725_().m_8055_(context.m_8083_());
        if (state.m_60734_() instanceof CropBlock crop && !crop.isMaxAge(state)) {
            crop.m_52263_(context.m_43725_(), context.m_8083_(), state);
            if (!context.m_43723_().m_7500_()) {
                context.m_43722_().m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
