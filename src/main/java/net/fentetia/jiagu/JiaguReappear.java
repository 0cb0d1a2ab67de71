/*
 * Mod entry point. The constructor attaches each deferred register (data components, blocks,
 * items, attachments, menus and criterion triggers) to the mod event bus. It then registers the
 * common config spec and adds two listeners. registerPayloads declares three network payloads: two
 * go from client to server and one from server to client. onConfigReloading reacts only to this
 * mod's common config and reloads the Classical Chinese name mappings from it.
 */
package net.fentetia.jiagu;

import net.fentetia.jiagu.common.system.advancement.DisassembleTrigger;
import net.fentetia.jiagu.config.CommonConfig;
import net.fentetia.jiagu.lzh.LzhMappings;
import net.fentetia.jiagu.network.IdiomCollectedPayload;
import net.fentetia.jiagu.network.JiaguInfoSearchPayload;
import net.fentetia.jiagu.network.OpenCharacterCrafterPayload;
import net.fentetia.jiagu.register.content.ModBlocks;
import net.fentetia.jiagu.register.content.ModItems;
import net.fentetia.jiagu.register.system.ModAttachments;
import net.fentetia.jiagu.register.system.ModDataComponents;
import net.fentetia.jiagu.register.system.ModMenus;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * 甲骨重现：模组入口。
 */
@Mod(JiaguReappear.MOD_ID)
public class JiaguReappear {
    public static final String MOD_ID = "jiagureappear";

    public JiaguReappear(IEventBus modEventBus, ModContainer modContainer) {
        // A deferred register is only filled when the bus fires the registry events, so each one
        // must be attached here in the constructor, before those events run.
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModAttachments.ATTACHMENT_TYPES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        DisassembleTrigger.TRIGGERS.register(modEventBus);
        // The COMMON type gives one config file that both client and server read.
        modContainer.registerConfig(ModConfig.Type.COMMON, CommonConfig.SPEC);
        modEventBus.addListener(JiaguReappear::registerPayloads);
        modEventBus.addListener(JiaguReappear::onConfigReloading);
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // "1" is the version string for these payloads, and both sides must agree on it.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(OpenCharacterCrafterPayload.TYPE, OpenCharacterCrafterPayload.STREAM_CODEC, OpenCharacterCrafterPayload::handle);
        registrar.playToServer(JiaguInfoSearchPayload.TYPE, JiaguInfoSearchPayload.STREAM_CODEC, JiaguInfoSearchPayload::handle);
        registrar.playToClient(IdiomCollectedPayload.TYPE, IdiomCollectedPayload.STREAM_CODEC, IdiomCollectedPayload::handle);
    }

    /** Config name changes take effect only through reloadFromConfig, as LzhMappings says. */
    private static void onConfigReloading(ModConfigEvent.Reloading event) {
        // The spec is compared by identity, so any other config that reloads is ignored.
        if (event.getConfig().getSpec() == CommonConfig.SPEC) {
            LzhMappings.reloadFromConfig();
        }
    }
}
