package net.fentetia.jiagu.character;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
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
 * Loads simplified-to-traditional character mappings from JSON files in
 * {@code data/jiagureappear/counterpart/} (directory) or
 * {@code data/jiagureappear/counterpart.json} (single file).
 * <p>
 * Each JSON file is a top-level object: {@code { "简体": "繁體", ... }}
 * Empty string keys are silently skipped. Entries with empty values are skipped.
 */
public class JsonCounterpartLoader {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = new Gson();

    /**
     * Loads all JSON files from the counterpart/ directory (and the single
     * counterpart.json file if present) and returns the combined mapping.
     * Gracefully handles missing directory, missing file, and malformed JSON.
     *
     * @return the combined map of simplified→traditional mappings (never null, may be empty)
     */
    public static Map<String, String> loadAll() {
        Map<String, String> result = new HashMap<>();

        // Search for all counterpart/*.json files in the directory
        Path dir = findResource("data/jiagureappear/counterpart");
        if (dir != null && Files.isDirectory(dir)) {
            try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir,
                    path -> path.getFileName().toString().endsWith(".json"))) {
                for (Path file : stream) {
                    parseFile(file, result);
                }
            } catch (IOException e) {
                LOGGER.error("Error reading counterpart JSON directory", e);
            }
        }

        // Single counterpart.json file
        Path file = findResource("data/jiagureappear/counterpart.json");
        // This file is parsed after the directory, so its mappings replace any with the same
        // simplified key.
        if (file != null && Files.isRegularFile(file)) {
            parseFile(file, result);
        }

        if (result.isEmpty()) {
            LOGGER.warn("No counterpart JSON data loaded.");
        }

        // This is the same HashMap that was filled above; it is returned without a copy.
        return result;
    }

    /**
     * Finds a resource path within the jiagureappear mod: tries the mod file
     * first, then the classloader.
     */
    private static Path findResource(String resourcePath) {
        IModFileInfo modFileInfo = ModList.get().getModFileById("jiagureappear");
        if (modFileInfo != null) {
            Path modPath = modFileInfo.getFile().findResource(resourcePath);
            if (modPath != null && Files.exists(modPath)) {
                return modPath;
            }
        }
        try {
            URL url = JiaguReappear.class.getClassLoader().getResource(resourcePath);
            if (url != null) {
                // Paths.get throws when no filesystem is open for the URI's scheme, such as jar:.
                // The catch turns that into null.
                return Paths.get(url.toURI());
            }
        } catch (Exception e) {
            // Resource not available
        }
        return null;
    }

    private static void parseFile(Path path, Map<String, String> result) {
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            JsonObject root = GSON.fromJson(reader, JsonObject.class);
            // Gson returns null for an empty file, which then contributes nothing.
            if (root == null) return;

            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                // A bad entry is logged and skipped; the rest of the file is still read.
                try {
                    String simplified = entry.getKey();
                    // Numbers and booleans become their text, so 1 gives "1". Objects, arrays and
                    // null throw and are caught below.
                    String traditional = entry.getValue().getAsString();
                    if (simplified != null && !simplified.isEmpty()
                            && traditional != null && !traditional.isEmpty()) {
                        result.put(simplified, traditional);
                    }
                } catch (Exception e) {
                    LOGGER.warn("Invalid counterpart entry '{}' in file {}",
                            entry.getKey(), path);
                }
            }
        } catch (Exception e) {
            // Malformed JSON skips this file only. Mappings from files parsed earlier are kept.
            LOGGER.error("Failed to parse counterpart JSON file: {}", path, e);
        }
    }
}
