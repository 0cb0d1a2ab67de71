/*
 * Builds, for each category in the enum, a map from full resource ID to display name. The maps are
 * read from JSON files stored as lzh/<namespace>/<category>.json in the mod's data. Only namespace
 * folders for minecraft or a loaded mod are read, so mappings for absent mods are skipped. All
 * files feed one shared result map, and when two files give the same ID the one parsed last wins,
 * which depends on directory listing order.
 */
package net.fentetia.jiagu.lzh;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.fentetia.jiagu.utils.ModUtils;
import net.neoforged.fml.ModList;
import net.neoforged.neoforgespi.language.IModFileInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

//LZH 映射加载器
//从 {@code data/jiagureappear/lzh/<namespace>/<category>.json}
//目录下读取各分类的 ID→名称映射
public class JsonLzhLoader {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = new Gson();

    //分类
    public enum Category {
        ITEM,
        ENTITY,
        ENCHANTMENT,
        EFFECT,
        POTION;
    }

    //加载所有分类的映射
    public static Map<Category, Map<String, String>> loadAll() {
        // Every category gets an empty map up front, so parseFile can call get without a null
        // check, and callers see empty maps when nothing loads.
        Map<Category, Map<String, String>> result = new EnumMap<>(Category.class);
        for (Category category : Category.values()) {
            result.put(category, new HashMap<>());
        }

        IModFileInfo modFileInfo = ModList.get().getModFileById("jiagureappear");
        // There is no class loader fallback here; without the mod file every map stays empty.
        if (modFileInfo == null) return result;

        Path root = modFileInfo.getFile().findResource("data/jiagureappear/lzh");
        if (root == null || !Files.exists(root)) {
            LOGGER.warn("LZH mapping folder not found.");
            return result;
        }

        // An IOException while listing any folder ends the whole scan, keeping whatever was parsed
        // before it.
        try (DirectoryStream<Path> namespaceDirs = Files.newDirectoryStream(root)) {
            for (Path namespaceDir : namespaceDirs) {
                if (!Files.isDirectory(namespaceDir)) continue;

                String namespace = namespaceDir.getFileName().toString();
                if (!isNamespaceAvailable(namespace)) continue;

                try (DirectoryStream<Path> files = Files.newDirectoryStream(namespaceDir,
                        path -> path.getFileName().toString().endsWith(".json"))) {

                    for (Path file : files) {
                        parseFile(file, namespace, result);
                    }
                }
            }
        } catch (IOException e) {
            LOGGER.error("Error reading LZH mapping directory", e);
        }

        return result;
    }

    //检查指定的命名空间是否可用
    private static boolean isNamespaceAvailable(String namespace) {
        return "minecraft".equals(namespace) || ModUtils.isModLoaded(namespace);
    }

    //解析单个映射 JSON 文件
    private static void parseFile(Path file, String namespace,
                                  Map<Category, Map<String, String>> result) {
        String fileName = file.getFileName().toString();
        // The filter guarantees a .json suffix, so dropping five characters leaves the base name.
        // "enchantment.json" gives ENCHANTMENT, while "items.json" matches no category and is
        // skipped with a warning.
        String categoryName = fileName.substring(0, fileName.length() - 5);

        Category category;
        try {
            // Locale.ROOT keeps the upper-casing independent of the default locale; under Turkish
            // rules, for example, the i in item would become a dotted capital.
            category = Category.valueOf(categoryName.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            LOGGER.warn("Unknown LZH mapping category file: {}", file);
            return;
        }

        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject root = GSON.fromJson(reader, JsonObject.class);
            if (root == null) return;

            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                try {
                    String path = entry.getKey();
                    // A non-string value makes getAsString throw, which drops just this entry.
                    String name = entry.getValue().getAsString();

                    if (path == null || path.trim().isEmpty()
                            || name == null || name.trim().isEmpty()) {
                        continue;
                    }

                    // In folder minecraft, key "diamond" becomes "minecraft:diamond", while a key
                    // that already has a colon is kept as is.
                    String id = path.contains(":") ? path : namespace + ":" + path;
                    result.get(category).put(id, name);

                } catch (Exception e) {
                    LOGGER.warn("Invalid LZH mapping entry '{}' in file {}", entry.getKey(), file);
                }
            }
        } catch (Exception e) {
            LOGGER.error("Failed to parse LZH mapping file: {}", file, e);
        }
    }
}
