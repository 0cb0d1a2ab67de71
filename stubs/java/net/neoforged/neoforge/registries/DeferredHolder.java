// Stand-in for NeoForge's DeferredHolder (host program, not served here): a registry entry that is
// filled in when its registry is registered.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private Holder<R> bound;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
        return new DeferredHolder<>(key);
    }

    void bind(Holder<R> holder) { this.bound = holder; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Only a value bound by its register is found here; NeoForge can also look the key up in
        // its registry on demand.
        if (bound == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
        return (T) bound.value();
    }

    @Override
    public R value() { return get(); }

    public ResourceLocation getId() { return key.location(); }

    public ResourceKey<R> getKey() { return key; }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }

    @Override
    public boolean is(TagKey<R> tag) { return bound != null && bound.is(tag); }

    /** Stand-in: the registry this holder's key names. */
    ResourceKey<? extends Registry<R>> registryKey() {
        return ResourceKey.createRegistryKey(key.registry());
    }
}
