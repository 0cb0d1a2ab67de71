/*
 * Lets the client ask the server to run the info lookup for the inscription on the item in the
 * player's main hand. The payload has no fields. On receipt, the server reads that inscription on
 * the main thread and runs the info command with the player's own command source.
 */
package net.fentetia.jiagu.network;

import net.fentetia.jiagu.common.content.item.CharacterItem;
import net.fentetia.jiagu.common.system.command.JiaguInfoCommand;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record JiaguInfoSearchPayload() implements CustomPacketPayload {
    public static final Type<JiaguInfoSearchPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("jiagureappear", "jiagu_info_search"));
    /**
     * The unit codec writes no bytes and decodes every packet to this single instance.
     */
    public static final StreamCodec<FriendlyByteBuf, JiaguInfoSearchPayload> STREAM_CODEC = StreamCodec.unit(new JiaguInfoSearchPayload());

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() { return TYPE; }

    public static void handle(JiaguInfoSearchPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            // The packet is ignored unless the sender is a server-side player.
            if (context.player() instanceof ServerPlayer player) {
                String inscription = CharacterItem.getInscription(player.getMainHandItem());
                // An empty inscription skips the command entirely.
                if (!inscription.isEmpty()) {
                    JiaguInfoCommand.executeInfo(player.createCommandSourceStack(), inscription);
                }
            }
        });
    }
}
