// Stand-in for Minecraft's CollisionContext (the host is not served here).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
