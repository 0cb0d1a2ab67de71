// Stand-in for Minecraft's TagsProvider (host program, not served here): builds tags and writes them
// as data/<modid>/tags/<registry>/<path>.json.
package net.minecraft.data.tags;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceLocation> idOf;
    protected final String modId;
    private final Map<TagKey<T>, Set<ResourceLocation>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
            CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceLocation> idOf, String modId) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.idOf = idOf;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, t -> new LinkedHashSet<>()), idOf);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // Writes each tag without checking that its ids exist, unlike Minecraft, which fails the
        // run when a tag names a missing element or tag.
        return lookupProvider.thenAccept(provider -> {
            addTags(provider);
            for (Map.Entry<TagKey<T>, Set<ResourceLocation>> entry : builders.entrySet()) {
                JsonObject json = new JsonObject();
                JsonArray values = new JsonArray();
                entry.getValue().forEach(id -> values.add(id.toString()));
                json.add("values", values);
                ResourceLocation tagId = entry.getKey().location();
                try {
                    cache.writeIfNeeded(output.getOutputFolder().resolve("data/" + tagId.getNamespace() + "/tags/"
                                    + registryKey.location().getPath() + "/" + tagId.getPath() + ".json"),
                            (new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        });
    }

    @Override
    public String getName() { return "Tags for " + registryKey.location() + " mod id " + modId; }

    public static class TagAppender<T> {
        private final Set<ResourceLocation> values;
        private final Function<T, ResourceLocation> idOf;

        TagAppender(Set<ResourceLocation> values, Function<T, ResourceLocation> idOf) {
            this.values = values;
            this.idOf = idOf;
        }

        /**
         * Adds element ids only; Minecraft's appender also takes nested tags and optional entries,
         * which this stub has no way to add.
         */
        @SafeVarargs
        public final TagAppender<T> add(T... entries) {
            for (T entry : entries) values.add(idOf.apply(entry));
            return this;
        }
    }
}
