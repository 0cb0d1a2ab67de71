// Stand-in for Minecraft's SimpleBakedModel (host program, not served here): a baked model of fixed quads, as for a generated item.
package net.minecraft.client.resources.model;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class SimpleBakedModel implements BakedModel {
    private final List<BakedQuad> unculledFaces;
    private final TextureAtlasSprite particleIcon;
    private final ItemOverrides overrides;

    public SimpleBakedModel(List<BakedQuad> unculledFaces, TextureAtlasSprite particleIcon, ItemOverrides overrides) {
        this.unculledFaces = List.copyOf(unculledFaces);
        this.particleIcon = particleIcon;
        this.overrides = overrides;
    }

    /** Item quads are never culled, so they all come for the null side. */
    @Deprecated
    @Override
    public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand) {
        return side == null ? this.unculledFaces : List.of();
    }

    @Override
    public boolean useAmbientOcclusion() { return true; }

    @Override
    public boolean isGui3d() { return false; }

    @Override
    public boolean usesBlockLight() { return false; }

    @Override
    public boolean isCustomRenderer() { return false; }

    @Deprecated
    @Override
    public TextureAtlasSprite getParticleIcon() { return this.particleIcon; }

    @Override
    public ItemOverrides getOverrides() { return this.overrides; }
}
