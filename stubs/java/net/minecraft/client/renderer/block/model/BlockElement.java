// Stand-in for Minecraft's BlockElement (host program, not served here): one box of a model, with its faces.
package net.minecraft.client.renderer.block.model;

import java.util.Map;

import net.minecraft.core.Direction;

public class BlockElement {
    public final Map<Direction, BlockElementFace> faces;

    public BlockElement(Map<Direction, BlockElementFace> faces) {
        this.faces = faces;
    }
}
