// Stand-in for Minecraft's PlayerRenderer (the host is not served here): one per skin ("default", "slim"), holding its layers; no player model.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class PlayerRenderer extends LivingEntityRenderer<Player, EntityModel<Player>> {
    /** Host part: true for the slim-armed skin. */
    public final boolean slim;

    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, null, 0.5f);
        this.slim = slim;
    }

    @Override
    public ResourceLocation m_5478_(Player entity) {
        return new ResourceLocation("textures/entity/player/wide/steve.png");
    }
}
