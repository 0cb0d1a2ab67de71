// Stand-in for NeoForge SPI's IModFileInfo (host program, not served here).
package net.neoforged.neoforgespi.language;

import net.neoforged.neoforgespi.locating.IModFile;

public interface IModFileInfo {
    IModFile getFile();
}
