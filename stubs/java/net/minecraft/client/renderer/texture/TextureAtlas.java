// Stand-in for Minecraft's TextureAtlas (host program, not served here): the sprites stitched onto one atlas texture.
package net.minecraft.client.renderer.texture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas extends AbstractTexture {
    private final ResourceLocation location;
    private final TextureAtlasSprite missingSprite;
    private final Map<ResourceLocation, TextureAtlasSprite> texturesByName = new ConcurrentHashMap<>();

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
        this.missingSprite = new TextureAtlasSprite(location, new SpriteContents(MissingTextureAtlasSprite.getLocation()));
        this.texturesByName.put(MissingTextureAtlasSprite.getLocation(), this.missingSprite);
    }

    public ResourceLocation location() { return this.location; }

    /**
     * Answers the sprite of a texture on this atlas, or the missing sprite. The stand-in stitches
     * on first request: a texture is on the atlas when {@code assets/<ns>/textures/<path>.png} is
     * found through the thread's context class loader; the answer then stays the same.
     */
    public TextureAtlasSprite getSprite(ResourceLocation name) {
        return this.texturesByName.computeIfAbsent(name, id ->
                Thread.currentThread().getContextClassLoader().getResource("assets/" + id.getNamespace() + "/textures/" + id.getPath() + ".png") == null
                        ? this.missingSprite
                        : new TextureAtlasSprite(this.location, new SpriteContents(id)));
    }
}
