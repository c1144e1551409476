// Stand-in for Minecraft's ModelPart (the host is not served here): a baked bone with its pose, cubes and named children; drawing is not run.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.builders.CubeListBuilder;

public class ModelPart {
    /** x rotation, radians. */
    public float f_104203_;
    /** y rotation, radians. */
    public float f_104204_;
    public float zRot, x, y, z;
    public float xScale = 1f, yScale = 1f, zScale = 1f;
    public final List<CubeListBuilder.Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.m_171419_(0f, 0f, 0f);

    public ModelPart(List<CubeListBuilder.Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    /** Direct child by name; fails on a missing name. */
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /** This part and all its descendants. */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /** Back to the pose it was baked with (scale 1). */
    public void m_233569_() {
        PartPose p = initialPose;
        x = p.x(); y = p.y(); z = p.z();
        f_104203_ = p.xRot(); f_104204_ = p.yRot(); zRot = p.zRot();
        xScale = yScale = zScale = 1f;
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }

    /** Host part: sets the pose and keeps it as the one m_233569_ returns to. */
    public void setInitialPose(PartPose pose) {
        initialPose = pose;
        m_233569_();
    }

    /** Host part: the descendant with this name at any depth, or null. */
    public ModelPart find(String name) {
        ModelPart direct = children.get(name);
        if (direct != null) return direct;
        for (ModelPart child : children.values()) {
            ModelPart found = child.find(name);
            if (found != null) return found;
        }
        return null;
    }
}
