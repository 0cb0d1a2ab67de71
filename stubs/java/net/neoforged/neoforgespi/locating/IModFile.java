// Stand-in for NeoForge SPI's IModFile (host program, not served here): a mod's files on disk.
package net.neoforged.neoforgespi.locating;

import java.nio.file.Path;

public interface IModFile {
    /** The path of a resource inside the mod file (which may not exist). */
    Path findResource(String... pathName);
}
