// Stand-in for NeoForge's NetworkRegistry (host program, not served here): the registered payloads;
// sending one writes it to a buffer with its codec, reads it back and runs the other side's handler.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class NetworkRegistry {
    static final int TO_SERVER = 0;
    static final int TO_CLIENT = 1;

    private record Registration<T extends CustomPacketPayload>(StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    }

    private static final Map<ResourceLocation, Registration<?>>[] HANDLERS = new Map[] {new HashMap<>(), new HashMap<>()};
    /** Set by the host: the player on the receiving side of each direction. */
    public static Supplier<Player> serverPlayer = () -> null;
    public static Supplier<Player> clientPlayer = () -> null;

    private NetworkRegistry() {}

    static <T extends CustomPacketPayload> void register(int direction, CustomPacketPayload.Type<T> type,
            StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        if (HANDLERS[direction].putIfAbsent(type.id(), new Registration<>(codec, handler)) != null) {
            throw new IllegalStateException("Payload " + type.id() + " registered twice");
        }
    }

    public static void clear() {
        HANDLERS[TO_SERVER].clear();
        HANDLERS[TO_CLIENT].clear();
    }

    public static void send(boolean toServer, CustomPacketPayload payload) {
        int direction = toServer ? TO_SERVER : TO_CLIENT;
        Registration<?> registration = HANDLERS[direction].get(payload.type().id());
        if (registration == null) {
            throw new IllegalStateException("No " + (toServer ? "server" : "client") + " handler for payload " + payload.type().id());
        }
        deliver(registration, payload, toServer ? serverPlayer.get() : clientPlayer.get());
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(Registration<T> registration, CustomPacketPayload payload, Player receiver) {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        registration.codec().encode(buffer, (T) payload);
        T received = registration.codec().decode(buffer);
        // The handler runs inside the sender's call, before send returns, rather than after the
        // payload crosses a connection.
        registration.handler().handle(received, new IPayloadContext() {
            @Override
            public Player player() { return receiver; }

            @Override
            public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
        });
    }
}
