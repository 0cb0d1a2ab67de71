// Stand-in for NeoForge's PayloadRegistrar (host program, not served here): registers payload types,
// their codecs and handlers, by direction.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    private final String version;

    public PayloadRegistrar(String version) {
        // The version is only stored here; NeoForge uses it to check that both sides match.
        this.version = version;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super net.minecraft.network.FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        NetworkRegistry.register(NetworkRegistry.TO_SERVER, type, codec, handler);
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super net.minecraft.network.FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        NetworkRegistry.register(NetworkRegistry.TO_CLIENT, type, codec, handler);
        return this;
    }
}
