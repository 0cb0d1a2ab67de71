// Stand-in for Minecraft's TextureAtlasSprite (host program, not served here): one texture's place on an atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation atlasLocation;
    private final SpriteContents contents;

    protected TextureAtlasSprite(ResourceLocation atlasLocation, SpriteContents contents) {
        this.atlasLocation = atlasLocation;
        this.contents = contents;
    }

    public ResourceLocation atlasLocation() { return this.atlasLocation; }

    public SpriteContents contents() { return this.contents; }

    @Override
    public String toString() { return "TextureAtlasSprite{name='" + this.contents.name() + "', atlas=" + this.atlasLocation + "}"; }
}
