// Stand-in for Minecraft's BlockModel (host program, not served here): a model as read from its JSON file, before baking.
package net.minecraft.client.renderer.block.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;

public class BlockModel {
    private final List<BlockElement> elements;
    /** Texture variables as written: a texture id, or "#name" for another variable. */
    protected final Map<String, String> textureMap;

    public BlockModel(List<BlockElement> elements, Map<String, String> textureMap) {
        this.elements = List.copyOf(elements);
        this.textureMap = textureMap;
    }

    /** Reads the "textures" of a model; the stand-in reads no parent and no elements. */
    public static BlockModel fromString(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        Map<String, String> textures = new LinkedHashMap<>();
        if (root.has("textures")) {
            for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("textures").entrySet()) {
                textures.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return new BlockModel(List.of(), textures);
    }

    public List<BlockElement> getElements() { return this.elements; }

    public boolean hasTexture(String name) {
        return !MissingTextureAtlasSprite.getLocation().equals(getMaterial(name).texture());
    }

    /** Follows "#name" references to a texture on the block atlas; an unset variable gives the missing texture. */
    public Material getMaterial(String name) {
        String variable = name.startsWith("#") ? name.substring(1) : name;
        for (int depth = 0; depth < 16; depth++) {
            String value = this.textureMap.get(variable);
            if (value == null) {
                break;
            }
            if (!value.startsWith("#")) {
                return new Material(InventoryMenu.BLOCK_ATLAS, ResourceLocation.parse(value));
            }
            variable = value.substring(1);
        }
        return new Material(InventoryMenu.BLOCK_ATLAS, MissingTextureAtlasSprite.getLocation());
    }

    /** With no rotation in the stand-in's model states, the quad faces the face's own direction. */
    public static BakedQuad bakeFace(BlockElement element, BlockElementFace face, TextureAtlasSprite sprite, Direction direction, ModelState state) {
        return new BakedQuad(face.tintIndex(), direction, sprite);
    }
}
