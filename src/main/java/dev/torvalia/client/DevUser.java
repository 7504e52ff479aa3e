package dev.torvalia.client;

import dev.architectury.platform.Platform;

import net.minecraft.client.Minecraft;

/** One fixed player name in development runs, so a dev world keeps its player. */
public final class DevUser {
    private DevUser() {}

    public static void pin() {
        if (Platform.isDevelopmentEnvironment()) Minecraft.getInstance().user = "TorvaliaDev";
    }
}
