/*
 * Bakes every item model, keeps the plain character model, then fires ModifyBakingResult so the
 * mod can put its own model in place. It then asks the item renderer for each stack's model. The
 * tests compare the distinct sprite names of the returned quads. Known inscriptions draw their own
 * sprite, unknown or empty ones draw what the plain model draws, and equal identifiers share one
 * model instance.
 */
package net.fentetia.jiagu.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.register.content.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInHost;
import net.neoforged.neoforge.client.event.ModelEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The character item's inventory model after a bake and ModifyBakingResult, as the item renderer
 * resolves it for each stack.
 */
class CharacterItemModelTest {
    /**
     * The model as baked, taken before the event is posted. The tests use it as the fallback that
     * the per-stack models must match.
     */
    private static BakedModel wrapped;

    @BeforeAll
    static void bake() {
        StandInHost host = StandInHost.get();
        // Bakes the models of all registered items, keyed by model resource location.
        Map<ModelResourceLocation, BakedModel> models = Minecraft.getInstance().getModelManager().standInBake(BuiltInRegistries.ITEM.keySet());
        // Read before posting, so this keeps the baked model even if a subscriber replaces the map
        // entry.
        wrapped = models.get(ModelResourceLocation.inventory(ResourceLocation.fromNamespaceAndPath("jiagureappear", "character")));
        // Posted on the mod bus, where the mod's model subscribers listen.
        host.postModBus(new ModelEvent.ModifyBakingResult(models));
    }

    private static BakedModel model(String inscription) {
        ItemStack stack = new ItemStack(ModItems.CHARACTER_ITEM.get());
        // An empty string leaves the stack with no inscription at all rather than setting one.
        if (!inscription.isEmpty()) CharacterItem.setInscription(stack, inscription);
        Minecraft minecraft = Minecraft.getInstance();
        // The renderer resolves the stack's model, so any per-stack override chooses a model from
        // the inscription.
        return minecraft.getItemRenderer().getModel(stack, minecraft.level, null, 0);
    }

    private static List<String> sprites(BakedModel model) {
        // A null side and state return the general quads. distinct folds a texture drawn on many
        // faces into one name.
        return model.getQuads(null, null, RandomSource.create()).stream()
                .map(quad -> quad.getSprite().contents().name().toString()).distinct().toList();
    }

    @Test
    void inscribedCharactersDrawTheirOwnSprite() {
        // 林 and 木 map to the sprites lin and mu under item/characters.
        assertEquals(List.of("jiagureappear:item/characters/lin"), sprites(model("林")));
        assertEquals(List.of("jiagureappear:item/characters/mu"), sprites(model("木")));
    }

    @Test
    void invalidIdentifiersFallBackToTheWrappedModel() {
        // 龍 has no data, so its identifier is the char itself; the empty inscription gives "".
        assertEquals(sprites(wrapped), sprites(model("龍")));
        assertEquals(sprites(wrapped), sprites(model("")));
    }

    @Test
    void oneCachedModelPerIdentifier() {
        // 呂 and 吕 give the same identifier, so assertSame requires the very same cached model
        // object, not just an equal one.
        assertSame(model("呂"), model("吕"));
        assertSame(model("林"), model("林"));
    }
}
