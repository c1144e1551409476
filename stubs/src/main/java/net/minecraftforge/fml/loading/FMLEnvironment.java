// Stand-in for Forge's FMLEnvironment (the host is not served here): the stand-in runs as a client with its integrated server.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
