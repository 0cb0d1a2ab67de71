// Stand-in for Minecraft's BakedQuad (host program, not served here): one baked face; the stand-in keeps no vertex data.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public class BakedQuad {
    protected final int tintIndex;
    protected final Direction direction;
    protected final TextureAtlasSprite sprite;

    public BakedQuad(int tintIndex, Direction direction, TextureAtlasSprite sprite) {
        this.tintIndex = tintIndex;
        this.direction = direction;
        this.sprite = sprite;
    }

    public Direction getDirection() { return this.direction; }

    public TextureAtlasSprite getSprite() { return this.sprite; }
}
