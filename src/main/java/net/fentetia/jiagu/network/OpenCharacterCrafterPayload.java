/*
 * Lets the client ask the server to open the character crafter menu for the player who sent the
 * packet. The payload carries no data. On receipt the work moves to the main thread, where a
 * server player who does not already have that menu open gets a new one, titled from a translation
 * key.
 */
package net.fentetia.jiagu.network;

import net.fentetia.jiagu.common.system.menu.CharacterCrafterMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record OpenCharacterCrafterPayload() implements CustomPacketPayload {
    public static final Type<OpenCharacterCrafterPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("jiagureappear", "open_character_crafter"));
    public static final StreamCodec<FriendlyByteBuf, OpenCharacterCrafterPayload> STREAM_CODEC = StreamCodec.unit(new OpenCharacterCrafterPayload());

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() { return TYPE; }

    public static void handle(OpenCharacterCrafterPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                // Skipping when the crafter is already open avoids replacing the open menu with a
                // new window.
                if (!(player.containerMenu instanceof CharacterCrafterMenu)) {
                    // openMenu supplies the window id and inventory to this factory; the third
                    // argument is not used.
                    player.openMenu(new SimpleMenuProvider(
                            (windowId, playerInventory, playerEntity) -> new CharacterCrafterMenu(windowId, playerInventory),
                            Component.translatable("gui.jiagureappear.character_crafter.title_assemble")
                    ));
                }
            }
        });
    }
}
