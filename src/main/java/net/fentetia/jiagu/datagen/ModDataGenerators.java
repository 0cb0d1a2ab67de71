/*
 * Adds the block tag provider to the data generator, but only when the data run includes server
 * data.
 */
package net.fentetia.jiagu.datagen;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Hands the mod's data providers to the data run.
 */
@EventBusSubscriber(modid = "jiagureappear", bus = EventBusSubscriber.Bus.MOD)
public class ModDataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        // The lookup provider gives the tag provider access to registries, and the existing file
        // helper lets it check referenced files.
        event.getGenerator().addProvider(event.includeServer(), new ModBlockTagProvider(
                event.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
    }
}
