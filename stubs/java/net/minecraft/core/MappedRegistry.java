// Stand-in for Minecraft's MappedRegistry (host program, not served here): an ordered, in-memory registry.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultId;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this(key, null);
    }

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() { return key; }

    @Override
    public Holder.Reference<T> register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        }
        Holder.Reference<T> holder = new Holder.Reference<>(this, ResourceKey.create(key, id), value);
        byId.put(id, holder);
        // If the same value is registered under a second id, getKey and wrapAsHolder switch to the
        // newer holder.
        byValue.put(value, holder);
        return holder;
    }

    @Override
    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = id == null ? null : byId.get(id);
        if (holder == null && defaultId != null) holder = byId.get(defaultId);
        return holder == null ? null : holder.value();
    }

    @Override
    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder != null ? holder.key().location() : defaultId;
    }

    @Override
    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
    }

    @Override
    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }

    @Override
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

    @Override
    public Stream<Holder.Reference<T>> holders() { return byId.values().stream(); }

    @Override
    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }

    @Override
    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder != null ? holder : Holder.direct(value);
    }

    @Override
    public Iterator<T> iterator() { return stream().iterator(); }
}
