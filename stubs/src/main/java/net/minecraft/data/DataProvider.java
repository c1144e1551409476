// Stand-in for Minecraft's DataProvider (the host is not served here): one part of the data generation.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    /** Host side: writes this provider's files. */
    void run() throws IOException;
}
