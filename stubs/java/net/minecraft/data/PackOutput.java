// Stand-in for Minecraft's PackOutput (host program, not served here): the folder data runs write into.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() { return outputFolder; }
}
