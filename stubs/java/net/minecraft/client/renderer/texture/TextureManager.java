// Stand-in for Minecraft's TextureManager (host program, not served here): the textures by id.
package net.minecraft.client.renderer.texture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> byPath = new ConcurrentHashMap<>();

    public void register(ResourceLocation path, AbstractTexture texture) {
        this.byPath.put(path, texture);
    }

    /** An id not registered yet is taken as a plain image texture. */
    public AbstractTexture getTexture(ResourceLocation path) {
        return this.byPath.computeIfAbsent(path, SimpleTexture::new);
    }
}
