// Stand-in for NeoForge's PacketDistributor (host program, not served here).
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor {
    private PacketDistributor() {}

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        NetworkRegistry.send(false, payload);
        for (CustomPacketPayload more : payloads) NetworkRegistry.send(false, more);
    }

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        NetworkRegistry.send(true, payload);
        for (CustomPacketPayload more : payloads) NetworkRegistry.send(true, more);
    }
}
