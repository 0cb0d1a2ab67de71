// Stand-in for Minecraft's TagKey (host program, not served here): a named tag, with its members
// read from the resources' data/<ns>/tags/<registry>/<path>.json files (all of them, merged).
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** The ids that the tag holds, nested tags expanded. */
    public static Set<ResourceLocation> members(TagKey<?> tag) {
        Set<ResourceLocation> cached = LOADED.get(tag);
        if (cached == null) {
            cached = Collections.unmodifiableSet(load(tag, new LinkedHashSet<>()));
            // Cached for the whole run and never reread, while Minecraft rebuilds its tags on each
            // data reload.
            LOADED.put(tag, cached);
        }
        return cached;
    }

    private static Set<ResourceLocation> load(TagKey<?> tag, Set<TagKey<?>> seen) {
        Set<ResourceLocation> result = new LinkedHashSet<>();
        if (!seen.add(tag)) return result;
        String path = "data/" + tag.location.getNamespace() + "/tags/" + tag.registry.location().getPath()
                + "/" + tag.location.getPath() + ".json";
        try {
            Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources(path);
            while (urls.hasMoreElements()) {
                try (InputStreamReader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
                    if (root.has("replace") && root.get("replace").getAsBoolean()) result.clear();
                    for (JsonElement value : root.getAsJsonArray("values")) {
                        // Keeps an object entry's id even when it is marked not required, unlike
                        // Minecraft, which drops optional ids that are not registered.
                        String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (id.startsWith("#")) {
                            result.addAll(load(new TagKey<>(tag.registry, ResourceLocation.parse(id.substring(1))), seen));
                        } else {
                            result.add(ResourceLocation.parse(id));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read tag " + tag.location, e);
        }
        return result;
    }
}
