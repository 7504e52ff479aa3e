package dev.torvalia.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Torvalia's HUD: the stamina bar above the hotbar and the posture bar. */
public final class TorvaliaHud {
    private TorvaliaHud() {}

    public static void render(GuiGraphicsExtractor g, float tickDelta) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        CombatClient.drawStamina(g, mc.getWindow().getGuiScaledWidth() / 2 - 40,
                mc.getWindow().getGuiScaledHeight() - 30, 80);
        CombatClient.renderHud(g, mc);
    }
}
