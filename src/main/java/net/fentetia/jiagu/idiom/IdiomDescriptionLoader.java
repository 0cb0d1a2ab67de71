/*
 * Finds an idiom's description text among the mod's assets by trying language folders in a fixed
 * fallback order. It returns the first matching file read as UTF-8, or null when none is found.
 * Each candidate path is looked up in the mod file first and through the class loader second.
 */
package net.fentetia.jiagu.idiom;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.fentetia.jiagu.JiaguReappear;
import net.neoforged.fml.ModList;
import net.neoforged.neoforgespi.language.IModFileInfo;

/**
 * 成语描述加载器
 * <p>
 * 从资源目录中读取成语的详细描述文本，支持多语言回退。
 */
public class IdiomDescriptionLoader {

    //加载成语描述
    //按照语言优先级（精确匹配 -> zh_tw -> zh_cn）查找资源文件
    public static String load(String idiomId, String lang) {
        // For lang "en_us" the folders tried are en_us, zh_tw, zh_cn; for "lzh" only zh_tw and
        // then zh_cn are tried.
        for (String candidate : getLanguageCandidates(lang)) {
            String resourcePath = "assets/jiagureappear/idioms/" + candidate + "/" + idiomId + ".txt";
            Path file = findResource(resourcePath);
            if (file != null && Files.isRegularFile(file)) {
                try {
                    // An unreadable file ends the search with null, and later language folders are
                    // not tried.
                    return Files.readString(file, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    return null;
                }
            }
        }

        return null;
    }

    //获取语言候选列表
    //优先级：原语言（若非 lzh） -> zh_tw -> zh_cn
    private static List<String> getLanguageCandidates(String lang) {
        List<String> candidates = new ArrayList<>();

        if (!"lzh".equals(lang)) {
            candidates.add(lang);
        }

        candidates.add("zh_tw");
        candidates.add("zh_cn");

        // distinct keeps the first occurrence, so "zh_cn" yields zh_cn then zh_tw with no repeat.
        return candidates.stream()
                .distinct()
                .toList();
    }

    //查找资源文件路径
    private static Path findResource(String resourcePath) {
        IModFileInfo modFileInfo = ModList.get().getModFileById("jiagureappear");
        if (modFileInfo != null) {
            Path path = modFileInfo.getFile().findResource(resourcePath);
            if (path != null && Files.exists(path)) {
                return path;
            }
        }

        try {
            URL url = JiaguReappear.class.getClassLoader().getResource(resourcePath);
            if (url == null) return null;
            // A URI with no open file system, such as one inside a jar, makes Paths.get throw, and
            // the catch turns that into null.
            return Paths.get(url.toURI());
        } catch (Exception e) {
            return null;
        }
    }
}
