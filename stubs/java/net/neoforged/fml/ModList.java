// Stand-in for FML's ModList (host program, not served here): the loaded mods and their files.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.neoforged.neoforgespi.language.IModFileInfo;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, Path> mods = new LinkedHashMap<>();

    public static ModList get() { return INSTANCE; }

    /** Stand-in: the host adds each mod it loads, with the folder or jar root its resources are in. */
    public void addMod(String modId, Path root) { mods.put(modId, root); }

    public boolean isLoaded(String modId) { return mods.containsKey(modId); }

    public Set<String> getModIds() { return mods.keySet(); }

    public IModFileInfo getModFileById(String modId) {
        Path root = mods.get(modId);
        if (root == null) return null;
        return () -> names -> root.resolve(String.join("/", names));
    }
}
