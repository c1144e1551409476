// Stand-in for Minecraft's LayerDefinition (the host is not served here): a mesh and its texture size; bakes into a ModelPart tree.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }

    /** Host part: a fresh tree each call. */
    public ModelPart bakeRoot() {
        return mesh.m_171576_().bake();
    }
}
