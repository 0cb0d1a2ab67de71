// Stand-in for Minecraft's ItemModelGenerator (host program, not served here): turns an item's layer textures into a flat model.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.Direction;

public class ItemModelGenerator {
    public static final List<String> LAYERS = List.of("layer0", "layer1", "layer2", "layer3", "layer4");

    /**
     * Makes one element per layer set in a row from layer0, with a north and a south face tinted
     * by the layer's index. The stand-in makes no edge faces, so it reads no sprite pixels. The
     * particle texture is layer0 unless the model sets one.
     */
    public BlockModel generateBlockModel(Function<Material, TextureAtlasSprite> spriteGetter, BlockModel model) {
        Map<String, String> textures = new LinkedHashMap<>(model.textureMap);
        List<BlockElement> elements = new ArrayList<>();
        for (int i = 0; i < LAYERS.size() && model.hasTexture(LAYERS.get(i)); i++) {
            Map<Direction, BlockElementFace> faces = new LinkedHashMap<>();
            faces.put(Direction.NORTH, new BlockElementFace(null, i, "#" + LAYERS.get(i)));
            faces.put(Direction.SOUTH, new BlockElementFace(null, i, "#" + LAYERS.get(i)));
            elements.add(new BlockElement(faces));
        }
        if (!model.hasTexture("particle")) {
            textures.put("particle", "#layer0");
        }
        return new BlockModel(elements, textures);
    }
}
