package dev.architectury.networking;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

// Stand-in for Architectury's networking.
public final class NetworkManager {
    /**
     * Logs the payload instead of sending it to the server.
     */
    public static void sendToServer(CustomPacketPayload payload) { Minecraft.LOG.add("sent " + payload); }
}
