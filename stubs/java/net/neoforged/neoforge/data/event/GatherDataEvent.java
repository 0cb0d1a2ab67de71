// Stand-in for NeoForge's GatherDataEvent (host program, not served here): posted on the mod bus by the data run.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final ExistingFileHelper existingFileHelper = new ExistingFileHelper();

    public GatherDataEvent(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.generator = generator;
        this.lookupProvider = lookupProvider;
    }

    public DataGenerator getGenerator() { return generator; }

    public PackOutput getPackOutput() { return generator.getPackOutput(); }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }

    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }

    /**
     * Always true in this stub, whereas NeoForge returns whether the data run asked for server
     * data.
     */
    public boolean includeServer() { return true; }
}
