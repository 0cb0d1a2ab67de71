/*
 * Reads idioms.json from the mod's data and turns it into a map of IdiomInfo. Its top-level object
 * maps each idiom ID to an object holding characters and icon strings. Parse errors are logged
 * rather than thrown, so a bad file yields an empty or partial map.
 */
package net.fentetia.jiagu.idiom;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import net.fentetia.jiagu.JiaguReappear;
import net.neoforged.fml.ModList;
import net.neoforged.neoforgespi.language.IModFileInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 成语 JSON 数据加载器
 * <p>
 * 从 {@code data/jiagureappear/idiom/idioms.json} 读取成语的 ID、
 * 汉字文本和图标物品信息。
 */
public class JsonIdiomLoader {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = new Gson();

    public static Map<String, IdiomInfo> loadAll() {
        // A HashMap, so the order of entries handed to the registry does not follow the file.
        Map<String, IdiomInfo> map = new HashMap<>();

        Path file = findResource();
        if (file == null || !Files.isRegularFile(file)) {
            LOGGER.warn("No idiom JSON data loaded.");
            return map;
        }

        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject root = GSON.fromJson(reader, JsonObject.class);
            // Gson gives null for an empty file, which yields an empty map.
            if (root == null) return map;

            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                // Each entry has its own try, so a missing field or a non-object value skips only
                // that idiom.
                try {
                    JsonObject obj = entry.getValue().getAsJsonObject();
                    String characters = obj.get("characters").getAsString();
                    String icon = obj.get("icon").getAsString();

                    map.put(entry.getKey(), new IdiomInfo(characters, icon));
                } catch (Exception e) {
                    LOGGER.warn("Invalid idiom entry '{}'", entry.getKey());
                }
            }
        } catch (Exception e) {
            LOGGER.error("Failed to parse idiom JSON file", e);
        }

        return map;
    }

    private static Path findResource() {
        // The mod file's own resources are tried first, and the class loader is the fallback when
        // the mod or the file is not found there.
        IModFileInfo modFileInfo = ModList.get().getModFileById("jiagureappear");
        if (modFileInfo != null) {
            Path path = modFileInfo.getFile().findResource("data/jiagureappear/idiom/idioms.json");
            if (path != null && Files.exists(path)) {
                return path;
            }
        }

        try {
            URL url = JiaguReappear.class.getClassLoader().getResource("data/jiagureappear/idiom/idioms.json");
            if (url == null) return null;
            // Paths.get throws for a URI with no open file system, such as a jar entry, and that
            // becomes null.
            return Paths.get(url.toURI());
        } catch (Exception e) {
            return null;
        }
    }
}
