// Stand-in for Minecraft's AbstractTexture (host program, not served here): a texture known to the texture manager.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
