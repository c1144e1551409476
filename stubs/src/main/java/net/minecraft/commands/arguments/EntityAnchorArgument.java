// Stand-in for Minecraft's EntityAnchorArgument (the host is not served here).
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
    public enum Anchor {
        FEET, EYES
    }
}
