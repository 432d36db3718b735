// Plain stand-in of the host's class, written from the mod's calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** The stand-in runs as a client hosting its own server. */
    public static final Dist dist = Dist.CLIENT;
}
