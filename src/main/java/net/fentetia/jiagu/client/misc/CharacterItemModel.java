/*
 * Replaces an item's baked model with one whose flat quads are built from a sprite in the block
 * atlas, picked per item stack. The base instance builds a default sprite and quad list on first
 * use, using double-checked locking on volatile fields. Its overrides read each stack's
 * inscription, turn it into an identifier through CharacterInfo, and return a cached model for
 * that identifier, built eagerly by the private constructor. Pose transforms and lighting flags
 * come from the wrapped original model, and are false when it is null. Cached models return empty
 * overrides, so resolution stops after one level.
 */
package net.fentetia.jiagu.client.misc;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.fentetia.jiagu.character.CharacterInfo;
import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemModelGenerator;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

@ParametersAreNonnullByDefault
public class CharacterItemModel implements BakedModel {
    /**
     * Overrides nothing, so baking uses ModelState's default methods: an identity rotation and no
     * uv lock, which keeps the generator's face orientation.
     */
    private static final ModelState IDENTITY_MODEL_STATE = new ModelState() {};

    private final BakedModel original;
    /**
     * Keyed by validated identifier; computeIfAbsent builds each per-identifier model once.
     * Entries are never removed, so one model per distinct identifier lives as long as this
     * wrapper.
     */
    private final Map<String, BakedModel> cache = new ConcurrentHashMap<>();

    /**
     * Null on the base instance until first use; the private constructor fills both fields at
     * once. Volatile is required so the unlocked read in the lazy getters sees fully built values.
     */
    private volatile TextureAtlasSprite sprite;
    private volatile List<BakedQuad> quads;

    public CharacterItemModel(BakedModel original) {
        this.original = original;
    }

    /**
     * Builds sprite and quads immediately, so the lazy getters return at once on cached models and
     * never reach the default identifier lookup.
     */
    private CharacterItemModel(BakedModel original, String identifier) {
        this.original = original;
        this.sprite = getAtlasSprite(identifier);
        this.quads = createQuads(this.sprite);
    }

    private static TextureAtlas getBlockAtlas() {
        // The cast throws ClassCastException if the texture at BLOCK_ATLAS is not a TextureAtlas.
        return (TextureAtlas) Minecraft.getInstance().getTextureManager().getTexture(InventoryMenu.BLOCK_ATLAS);
    }

    /**
     * Maps an identifier such as "abc" to jiagureappear:item/characters/abc;
     * TextureAtlas.getSprite returns the atlas's missing sprite when no such texture was stitched.
     */
    private static TextureAtlasSprite getAtlasSprite(String identifier) {
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(
                "jiagureappear",
                "item/characters/" + identifier
        );
        return getBlockAtlas().getSprite(texture);
    }

    /**
     * The local copy means a field already set costs one volatile read; the second check inside
     * the lock stops two threads from both building the sprite.
     */
    private TextureAtlasSprite getOrCreateSprite() {
        TextureAtlasSprite result = this.sprite;
        if (result == null) {
            synchronized (this) {
                result = this.sprite;
                if (result == null) {
                    String identifier = CharacterInfo.getIdentifier("default");
                    // Same character guard as in resolve, but here a failing value falls back to
                    // "default"; for example "Abc" fails on the uppercase letter.
                    if (!identifier.matches("[a-z0-9_.-]+")) {
                        identifier = "default";
                    }
                    result = getAtlasSprite(identifier);
                    this.sprite = result;
                }
            }
        }
        return result;
    }

    /**
     * getOrCreateSprite is called while this lock is held; Java monitors are reentrant, so its own
     * synchronized block on the same object does not deadlock.
     */
    private List<BakedQuad> getOrCreateQuads() {
        List<BakedQuad> result = this.quads;
        if (result == null) {
            synchronized (this) {
                result = this.quads;
                if (result == null) {
                    result = createQuads(getOrCreateSprite());
                    this.quads = result;
                }
            }
        }
        return result;
    }

    private static List<BakedQuad> createQuads(TextureAtlasSprite sprite) {
        // Only a layer0 entry is needed so the generator emits a single layer; its texture name
        // never matters because the lookup passed below returns the given sprite for every
        // material.
        BlockModel source = BlockModel.fromString("{\"textures\":{\"layer0\":\"minecraft:missing\"}}");
        BlockModel generated = new ItemModelGenerator()
                .generateBlockModel(material -> sprite, source);

        List<BakedQuad> quads = new ArrayList<>();
        // The generator's elements are the front and back faces plus the edge pieces it derives
        // from the sprite's pixels, and each face is baked with that same sprite.
        for (BlockElement element : generated.getElements()) {
            for (Map.Entry<Direction, BlockElementFace> entry : element.faces.entrySet()) {
                quads.add(BlockModel.bakeFace(element, entry.getValue(), sprite, entry.getKey(), IDENTITY_MODEL_STATE));
            }
        }
        return quads;
    }

    @Deprecated
    @Override
    @NotNull
    public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand) {
        // State, side and rand are ignored: every side query, including null, gets the same full
        // list.
        return getOrCreateQuads();
    }

    @Override
    @NotNull
    public BakedModel applyTransform(ItemDisplayContext transformType, PoseStack poseStack, boolean applyLeftHandTransform) {
        // Only the pose-stack side effect of the original is used; its returned model is dropped
        // and this is returned so these quads are the ones drawn.
        if (this.original != null) {
            this.original.applyTransform(transformType, poseStack, applyLeftHandTransform);
        }
        return this;
    }

    @Override
    public boolean useAmbientOcclusion() {
        return this.original != null && this.original.useAmbientOcclusion();
    }

    @Override
    public boolean isGui3d() {
        return this.original != null && this.original.isGui3d();
    }

    @Override
    public boolean usesBlockLight() {
        return this.original != null && this.original.usesBlockLight();
    }

    @Override
    public boolean isCustomRenderer() {
        return this.original != null && this.original.isCustomRenderer();
    }

    @Deprecated
    @Override
    @NotNull
    public TextureAtlasSprite getParticleIcon() {
        return getOrCreateSprite();
    }

    @Override
    @NotNull
    public ItemOverrides getOverrides() {
        // A fresh overrides object on each call; its resolve captures the enclosing cache and
        // original.
        return new ItemOverrides() {
            @Override
            public BakedModel resolve(BakedModel originalModel, ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) {
                String identifier = CharacterInfo.getIdentifier(CharacterItem.getInscription(stack));
                // Guard: reject identifiers with invalid resource-location characters
                if (!identifier.matches("[a-z0-9_.-]+")) {
                    return originalModel;
                }
                // Each cached model wraps the same original, so it shares its transforms and
                // lighting flags.
                return cache.computeIfAbsent(identifier, id -> new CharacterItemModel(original, id) {
                    @Override
                    @NotNull
                    public ItemOverrides getOverrides() {
                        // Empty overrides keep a resolved model from being resolved again into yet
                        // another per-identifier model.
                        return ItemOverrides.EMPTY;
                    }
                });
            }
        };
    }
}
