// Stand-in for Minecraft's HolderLookup (host program, not served here).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
    interface Provider {
        <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);
    }
}
