// Stand-in for NeoForge's PacketDistributor (host program, not served here).
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor {
    private PacketDistributor() {}

    /** Only the host's own player has a client here; payloads to other players go nowhere. */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        if (player != NetworkRegistry.serverPlayer.get()) return;
        NetworkRegistry.send(false, payload);
        for (CustomPacketPayload more : payloads) NetworkRegistry.send(false, more);
    }

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        NetworkRegistry.send(true, payload);
        for (CustomPacketPayload more : payloads) NetworkRegistry.send(true, more);
    }
}
