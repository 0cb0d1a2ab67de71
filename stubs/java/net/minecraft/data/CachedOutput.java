// Stand-in for Minecraft's CachedOutput (host program, not served here): writes generated files.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data) throws IOException;

    CachedOutput NO_CACHE = (path, data) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };
}
