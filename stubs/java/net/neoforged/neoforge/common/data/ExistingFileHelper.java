// Stand-in for NeoForge's ExistingFileHelper (host program, not served here): nothing is checked.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
