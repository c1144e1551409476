// Stand-in for Minecraft's CubeDeformation (the host is not served here): how much a cube grows on each side.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
