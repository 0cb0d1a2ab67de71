// Stand-in for Minecraft's MissingTextureAtlasSprite (host program, not served here): the id of the sprite shown for missing textures.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public final class MissingTextureAtlasSprite {
    private static final ResourceLocation MISSING_TEXTURE_LOCATION = ResourceLocation.withDefaultNamespace("missingno");

    private MissingTextureAtlasSprite() {
    }

    public static ResourceLocation getLocation() { return MISSING_TEXTURE_LOCATION; }
}
