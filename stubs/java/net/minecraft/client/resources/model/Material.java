// Stand-in for Minecraft's Material (host program, not served here): a texture on a given atlas.
package net.minecraft.client.resources.model;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public class Material {
    private final ResourceLocation atlasLocation;
    private final ResourceLocation texture;

    public Material(ResourceLocation atlasLocation, ResourceLocation texture) {
        this.atlasLocation = atlasLocation;
        this.texture = texture;
    }

    public ResourceLocation atlasLocation() { return this.atlasLocation; }

    public ResourceLocation texture() { return this.texture; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Material other && other.atlasLocation.equals(this.atlasLocation) && other.texture.equals(this.texture);
    }

    @Override
    public int hashCode() { return Objects.hash(this.atlasLocation, this.texture); }

    @Override
    public String toString() { return "Material{atlasLocation=" + this.atlasLocation + ", texture=" + this.texture + "}"; }
}
