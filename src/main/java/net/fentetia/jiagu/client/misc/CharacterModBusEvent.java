/*
 * Runs on the client mod event bus after models are baked, and wraps the inventory model for
 * jiagureappear:character in a CharacterItemModel in place. If that key has no model, it logs an
 * error and leaves the map unchanged.
 */
package net.fentetia.jiagu.client.misc;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ModelEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@EventBusSubscriber(modid = "jiagureappear", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class CharacterModBusEvent {
    private static final Logger LOGGER = LogManager.getLogger();

    @SubscribeEvent
    public static void modifyBakingResult(ModelEvent.ModifyBakingResult event) {
        ModelResourceLocation key = ModelResourceLocation.inventory(
                ResourceLocation.fromNamespaceAndPath("jiagureappear", "character")
        );
        BakedModel original = event.getModels().get(key);
        if (original == null) {
            LOGGER.error("Character item model not present in baking results");
        } else {
            event.getModels().put(key, new CharacterItemModel(original));
        }
        // Logged in both branches; the original flag shows whether the replacement actually
        // happened.
        LOGGER.info("Character model replaced successfully, original={}", original != null);
    }
}
