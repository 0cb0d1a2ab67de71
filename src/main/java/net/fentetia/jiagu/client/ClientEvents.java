/*
 * Binds two client keys, K for the character crafter and J for the info search, and turns each
 * press into a payload sent to the server. ModBus runs during setup on the mod bus: it registers
 * both key mappings and links the crafter menu to its screen. GameBus listens on the game bus
 * after every client tick and sends one payload per queued press.
 */
package net.fentetia.jiagu.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fentetia.jiagu.client.screen.CharacterCrafterScreen;
import net.fentetia.jiagu.network.JiaguInfoSearchPayload;
import net.fentetia.jiagu.network.OpenCharacterCrafterPayload;
import net.fentetia.jiagu.register.system.ModMenus;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Client start of the crafter and the info search: a key each, sending its payload to the server.
 */
public class ClientEvents {
    /**
     * Translation key under which both keys are grouped in the controls screen.
     */
    public static final String KEY_CATEGORY = "key.categories.jiagureappear";
    public static final KeyMapping OPEN_CHARACTER_CRAFTER =
            new KeyMapping("key.jiagureappear.open_character_crafter", InputConstants.KEY_K, KEY_CATEGORY);
    public static final KeyMapping JIAGU_INFO_SEARCH =
            new KeyMapping("key.jiagureappear.jiagu_info_search", InputConstants.KEY_J, KEY_CATEGORY);

    /**
     * Key mapping and menu screen registration events fire on the mod bus, so this holder must
     * name that bus.
     */
    @EventBusSubscriber(modid = "jiagureappear", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
    public static class ModBus {
        @SubscribeEvent
        public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(OPEN_CHARACTER_CRAFTER);
            event.register(JIAGU_INFO_SEARCH);
        }

        @SubscribeEvent
        public static void registerScreens(RegisterMenuScreensEvent event) {
            // When the server opens this menu type, the client builds a CharacterCrafterScreen for
            // it.
            event.register(ModMenus.CHARACTER_CRAFTER_MENU.get(), CharacterCrafterScreen::new);
        }
    }

    @EventBusSubscriber(modid = "jiagureappear", value = Dist.CLIENT)
    public static class GameBus {
        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            // The loop drains every press queued since the last tick, so two quick presses within
            // one tick still send two payloads.
            while (OPEN_CHARACTER_CRAFTER.consumeClick()) {
                PacketDistributor.sendToServer(new OpenCharacterCrafterPayload());
            }
            while (JIAGU_INFO_SEARCH.consumeClick()) {
                PacketDistributor.sendToServer(new JiaguInfoSearchPayload());
            }
        }
    }
}
