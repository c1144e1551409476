// Stand-in for Minecraft's VoxelShape (the host is not served here): one box in block pixels.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public record VoxelShape(AABB box) {
}
