/*
 * Carries a collected idiom's id and its display characters in a custom packet and, on receipt,
 * shows a toast for it. The codec writes both strings in field order and rebuilds the record from
 * them. handle then defers the toast to the main thread, where showToast looks up the idiom's icon
 * and queues a toast titled with the characters.
 */
package net.fentetia.jiagu.network;

import net.fentetia.jiagu.client.toast.IdiomToast;
import net.fentetia.jiagu.idiom.IdiomInfo;
import net.fentetia.jiagu.idiom.IdiomRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record IdiomCollectedPayload(String idiomId, String characters) implements CustomPacketPayload {
    public static final Type<IdiomCollectedPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("jiagureappear", "idiom_collected"));

    public static final StreamCodec<FriendlyByteBuf, IdiomCollectedPayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> {
                // The reader below must take the strings in this same order, or the id and the
                // characters swap.
                buf.writeUtf(payload.idiomId);
                buf.writeUtf(payload.characters);
            },
            buf -> new IdiomCollectedPayload(buf.readUtf(), buf.readUtf()));

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(IdiomCollectedPayload payload, IPayloadContext context) {
        // The handler may run off the main thread, so the toast work is queued here rather than
        // run directly.
        context.enqueueWork(() -> showToast(payload));
    }

    @OnlyIn(Dist.CLIENT)
    private static void showToast(IdiomCollectedPayload payload) {
        IdiomInfo info = IdiomRegistry.getById(payload.idiomId());
        // An id the registry does not know still produces a toast, only with an empty icon.
        ItemStack icon = info != null
                ? IdiomRegistry.getIconStack(info.icon())
                : ItemStack.EMPTY;
        Minecraft.getInstance().getToasts().addToast(new IdiomToast(
                Component.literal(payload.characters()),
                Component.translatable("idiom.jiagureappear.collected"),
                icon));
    }
}
