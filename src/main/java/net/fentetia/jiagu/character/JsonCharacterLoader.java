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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.fentetia.jiagu.JiaguReappear;
import net.neoforged.fml.ModList;
import net.neoforged.neoforgespi.language.IModFileInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Loads character data (values, dictionary identifiers) and structure
 * (composition formulas) from JSON files in {@code data/jiagureappear/character/}
 * (directory) or {@code data/jiagureappear/character.json} (single file).
 * <p>
 * Each JSON file is a top-level object mapping each character to an entry with
 * data fields ({@code value}, {@code identifier}) and structure fields
 * ({@code structure}, {@code components}).
 * Empty string keys are silently skipped. Entries missing optional fields
 * (value, identifier, structure, components) are skipped individually.
 */
public class JsonCharacterLoader {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = new Gson();

    /**
     * The combined result containing both character data and structure data,
     * parsed from a single pass over the JSON files.
     *
     * @param characterData    mapping from character to {@link CharacterInfo.CharacterData}
     * @param characterComponents mapping from character to {@link CharacterInfo.StructureData}
     */
    public record CharacterJsonData(
            Map<String, CharacterInfo.CharacterData> characterData,
            Map<String, CharacterInfo.StructureData> characterComponents
    ) {}

    /**
     * Loads all JSON files from the character/ directory (and the single
     * character.json file if present) and returns combined data and structure
     * results.
     * Gracefully handles missing directory, missing file, and malformed JSON.
     *
     * @return the combined character JSON data (never null, may be empty maps)
     */
    public static CharacterJsonData loadAll() {
        Map<String, CharacterInfo.CharacterData> dataMap = new HashMap<>();
        Map<String, CharacterInfo.StructureData> componentMap = new HashMap<>();

        // Search for all character/*.json files in the directory
        Path dir = findResource("data/jiagureappear/character");
        if (dir != null && Files.isDirectory(dir)) {
            try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir,
                    path -> path.getFileName().toString().endsWith(".json"))) {
                for (Path file : stream) {
                    parseFile(file, dataMap, componentMap);
                }
            } catch (IOException e) {
                LOGGER.error("Error reading character JSON directory", e);
            }
        }

        // Single character.json file
        Path file = findResource("data/jiagureappear/character.json");
        if (file != null && Files.isRegularFile(file)) {
            parseFile(file, dataMap, componentMap);
        }

        // The warning fires only when both maps are empty; data in just one map is accepted
        // without a warning.
        if (dataMap.isEmpty() && componentMap.isEmpty()) {
            LOGGER.warn("No character JSON data loaded.");
        }

        return new CharacterJsonData(dataMap, componentMap);
    }

    /**
     * Finds a resource path within the jiagureappear mod: tries the mod file
     * first, then the classloader.
     */
    private static Path findResource(String resourcePath) {
        IModFileInfo modFileInfo = ModList.get().getModFileById("jiagureappear");
        if (modFileInfo != null) {
            Path modPath = modFileInfo.getFile().findResource(resourcePath);
            // A path that does not exist falls through to the classloader lookup instead of being
            // returned.
            if (modPath != null && Files.exists(modPath)) {
                return modPath;
            }
        }
        try {
            URL url = JiaguReappear.class.getClassLoader().getResource(resourcePath);
            if (url != null) {
                // Paths.get throws when no filesystem is open for the URI's scheme, for example a
                // jar: URI. The catch below turns that into null, read as "not found".
                return Paths.get(url.toURI());
            }
        } catch (Exception e) {
            // Resource not available
        }
        return null;
    }

    private static void parseFile(Path path,
                                   Map<String, CharacterInfo.CharacterData> dataMap,
                                   Map<String, CharacterInfo.StructureData> componentMap) {
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            JsonObject root = GSON.fromJson(reader, JsonObject.class);
            // Gson returns null for an empty file, which is treated as a file with no entries.
            if (root == null) return;

            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                // This per-entry catch lets one bad entry, such as a value that is not a JSON
                // object, be skipped without losing the rest of the file.
                try {
                    String character = entry.getKey();
                    JsonObject obj = entry.getValue().getAsJsonObject();
                    parseEntry(character, obj, dataMap, componentMap);
                } catch (Exception e) {
                    LOGGER.warn("Invalid character entry '{}' in file {}",
                            entry.getKey(), path);
                }
            }
        } catch (Exception e) {
            // Malformed JSON or an unreadable file skips only this file. Entries merged from
            // earlier files are kept.
            LOGGER.error("Failed to parse character JSON file: {}", path, e);
        }
    }

    private static void parseEntry(String character, JsonObject obj,
                                    Map<String, CharacterInfo.CharacterData> dataMap,
                                    Map<String, CharacterInfo.StructureData> componentMap) {
        if (character == null || character.isEmpty()) return;

        // Parse character data (value + identifier) — only if both present
        JsonElement valueEl = obj.get("value");
        JsonElement idEl = obj.get("identifier");
        if (valueEl != null && idEl != null) {
            // A non-numeric value throws here, out of parseEntry, so this entry's structure fields
            // are never read.
            int value = valueEl.getAsInt();
            String identifier = idEl.getAsString();
            // An identifier that is present but empty drops the data part; value is never stored
            // on its own.
            if (identifier != null && !identifier.isEmpty()) {
                dataMap.put(character, new CharacterInfo.CharacterData(value, identifier));
            }
        }

        // Parse structure data (structure + components) — only if both present
        JsonElement structEl = obj.get("structure");
        JsonElement compsEl = obj.get("components");
        // Data and structure are checked independently, so an entry may appear in only one of the
        // two maps.
        if (structEl != null && compsEl != null && compsEl.isJsonArray()) {
            try {
                CharacterStructure structure =
                        CharacterStructure.valueOf(structEl.getAsString().toUpperCase(Locale.ROOT));
                List<String> components = new ArrayList<>();
                for (JsonElement el : compsEl.getAsJsonArray()) {
                    // If this throws, the exception is not an IllegalArgumentException, so the
                    // catch below does not handle it. It reaches parseFile's per-entry catch, and
                    // data already stored above for this character stays.
                    components.add(el.getAsString());
                }
                // An empty components array stores nothing for this character.
                if (!components.isEmpty()) {
                    componentMap.put(character,
                            new CharacterInfo.StructureData(structure, components));
                }
            } catch (IllegalArgumentException e) {
                LOGGER.warn("Unknown structure '{}' for character '{}'",
                        structEl.getAsString(), character);
            }
        }
    }
}
