// Stand-in for Minecraft's RegistryAccess (host program, not served here): the static registries plus
// the data-driven ones (enchantments) of a loaded world.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

    public <T> RegistryAccess with(Registry<T> registry) {
        registries.put(registry.key(), registry);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<T>) registry;
    }

    @Override
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        return registryOrThrow(key);
    }
}
