// Stand-in for Minecraft's Language (host program, not served here): the en_us texts of every
// assets/<ns>/lang/en_us.json on the class path, for minecraft and each loaded mod.
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static Language instance;
    private final Map<String, String> texts = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            instance.load();
        }
        return instance;
    }

    private void load() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            java.util.List<String> namespaces = new java.util.ArrayList<>(net.neoforged.fml.ModList.get().getModIds());
            namespaces.add(0, "minecraft");
            for (String ns : namespaces) {
                Enumeration<URL> urls = loader.getResources("assets/" + ns + "/lang/en_us.json");
                while (urls.hasMoreElements()) {
                    try (InputStreamReader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                            // Keeps each text as written, unlike Minecraft, which rewrites
                            // unsupported format specifiers such as %d to %s while loading.
                            texts.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read lang files", e);
        }
    }

    public String getOrDefault(String key) { return texts.getOrDefault(key, key); }

    public boolean has(String key) { return texts.containsKey(key); }
}
