/*
 * Merges every receiver/<namespace>.json file in the mod's data into one map from enchantment ID
 * to receiver ID. The file name supplies the namespace, and files for anything other than
 * minecraft or a loaded mod are ignored. Problems are logged per entry or per file, and a bad file
 * does not stop the others. If two files map the same enchantment, the last one parsed wins, which
 * depends on directory listing order.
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
import java.util.HashMap;
import java.util.Map;

import net.fentetia.jiagu.utils.ModUtils;
import net.neoforged.fml.ModList;
import net.neoforged.neoforgespi.language.IModFileInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 附魔接收器映射加载器
 * <p>
 * 从 {@code data/jiagureappear/receiver/<namespace>.json} 中读取
 * 附魔 ID → 接收器 ID 的映射关系。
 */
public class JsonReceiverLoader {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = new Gson();

    //加载所有附魔→接收器映射
    public static Map<String, String> loadAll() {
        Map<String, String> result = new HashMap<>();

        IModFileInfo modFileInfo = ModList.get().getModFileById("jiagureappear");
        if (modFileInfo == null) return result;

        Path root = modFileInfo.getFile().findResource("data/jiagureappear/receiver");
        if (root == null || !Files.exists(root)) {
            LOGGER.warn("Receiver mapping folder not found.");
            return result;
        }

        // Only .json files directly in the folder are read; subfolders are not searched.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(root,
                path -> path.getFileName().toString().endsWith(".json"))) {

            for (Path file : files) {
                parseFile(file, result);
            }
        } catch (IOException e) {
            LOGGER.error("Error reading receiver mapping directory", e);
        }

        return result;
    }

    private static void parseFile(Path file, Map<String, String> result) {
        String fileName = file.getFileName().toString();
        // Strips the five-character ".json" suffix, so "minecraft.json" gives namespace minecraft.
        String namespace = fileName.substring(0, fileName.length() - 5);

        if (!"minecraft".equals(namespace) && !ModUtils.isModLoaded(namespace)) {
            return;
        }

        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject root = GSON.fromJson(reader, JsonObject.class);
            if (root == null) return;

            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                try {
                    String enchantPath = entry.getKey();
                    // The receiver value is stored exactly as written, with no namespace added,
                    // unlike the key below.
                    String receiverId = entry.getValue().getAsString();

                    if (enchantPath == null || enchantPath.trim().isEmpty()
                            || receiverId == null || receiverId.trim().isEmpty()) {
                        continue;
                    }

                    // In minecraft.json, key "sharpness" becomes "minecraft:sharpness", and a key
                    // with a colon keeps its own namespace.
                    String enchantId = enchantPath.contains(":")
                            ? enchantPath
                            : namespace + ":" + enchantPath;

                    // put replaces any earlier mapping for the same enchantment.
                    result.put(enchantId, receiverId);

                } catch (Exception e) {
                    LOGGER.warn("Invalid receiver mapping entry '{}' in file {}", entry.getKey(), file);
                }
            }
        } catch (Exception e) {
            LOGGER.error("Failed to parse receiver mapping file: {}", file, e);
        }
    }
}
