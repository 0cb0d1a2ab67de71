// Stand-in for Minecraft's BlockElementFace (host program, not served here): a face of a model box and its texture variable.
package net.minecraft.client.renderer.block.model;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;

public record BlockElementFace(@Nullable Direction cullForDirection, int tintIndex, String texture) {
}
