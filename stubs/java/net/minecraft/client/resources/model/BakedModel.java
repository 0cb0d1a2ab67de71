// Stand-in for Minecraft's BakedModel with NeoForge's applyTransform (host programs, not served here): a model ready to draw.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.block.state.BlockState;

public interface BakedModel {
    @Deprecated
    List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand);

    boolean useAmbientOcclusion();

    boolean isGui3d();

    boolean usesBlockLight();

    boolean isCustomRenderer();

    @Deprecated
    TextureAtlasSprite getParticleIcon();

    ItemOverrides getOverrides();

    /** Stand-in models carry no display transforms, so the pose is left as it is. */
    default BakedModel applyTransform(ItemDisplayContext transformType, PoseStack poseStack, boolean applyLeftHandTransform) {
        return this;
    }
}
