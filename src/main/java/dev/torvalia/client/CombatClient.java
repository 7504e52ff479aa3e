/*
 * Handles the dodge key and draws two HUD bars, all from the static fields of ClientStaminaData.
 * Each dodge click sends the direction from the held movement keys in a DodgePayload. drawStamina
 * draws a stamina bar with a shrinking dodge-cooldown line under it. renderHud draws a posture bar
 * under the crosshair only while posture matters.
 */
package dev.torvalia.client;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import dev.torvalia.compat.ClientCompat;
import dev.torvalia.data.ClientStaminaData;
import dev.torvalia.network.DodgePayload;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Stamina dodge HUD and key. */
public final class CombatClient {

    public static final KeyMapping DODGE =
        new KeyMapping("key.torvalia.dodge", 226, ClientHooks.CATEGORY);

    private CombatClient() {}

    public static void init() {
        KeyMappingRegistry.register(DODGE);
        // dodge direction follows the held movement keys; any open screen blocks it
        ClientTickEvent.CLIENT_POST.register(mc -> {
            while (DODGE.consumeClick())
                if (ClientCompat.screen(mc) == null && mc.player != null) {
                    // Each axis is +1, 0 or -1; holding both opposite keys cancels to 0. For
                    // example, forward plus left gives (1, 1), and no keys gives (0, 0).
                    int forward = (mc.options.keyUp.isDown() ? 1 : 0)
                            - (mc.options.keyDown.isDown() ? 1 : 0);
                    int strafe = (mc.options.keyLeft.isDown() ? 1 : 0)
                            - (mc.options.keyRight.isDown() ? 1 : 0);
                    NetworkManager.sendToServer(new DodgePayload(forward, strafe));
                }
        });
    }

    /** Thin stamina bar with the dodge cooldown sweep drawn below it. */
    public static void drawStamina(GuiGraphicsExtractor g, int x, int y,
                                   int w) {
        // Integer width of the filled part; Math.max avoids division by zero when maxStamina is 0.
        // For example, w=80 and stamina 50 of 100 gives 40.
        int filled = w * ClientStaminaData.stamina / Math.max(1, ClientStaminaData.maxStamina);
        g.fill(x, y, x + w, y + 4, 0xFF1C1C26);
        // Math.min keeps the fill inside the bar if stamina ever exceeds its maximum.
        g.fill(x, y, x + Math.min(w, filled), y + 4, 0xFFE8C23A);
        long elapsed = System.currentTimeMillis() - ClientStaminaData.dodgeStartMs;
        if (ClientStaminaData.dodgeCooldownMs > 0 && elapsed < ClientStaminaData.dodgeCooldownMs) {
            // The sweep shrinks linearly from full width to zero over the cooldown. For example,
            // w=80, cooldown 1000 ms and 250 ms elapsed give 80*(1-0.25)=60.
            int cd = (int) (w * (1.0 - (double) elapsed / ClientStaminaData.dodgeCooldownMs));
            g.fill(x, y + 4, x + cd, y + 5, 0xFFB0B0B0);
        }
        g.outline(x, y, w, 4, 0xFF0B0B10);
    }

    /** Posture bar below the crosshair; shown while posture is up, staggered, or recently changed. */
    public static void renderHud(GuiGraphicsExtractor g,
                                 Minecraft mc) {
        // The bar stays visible for 6 seconds after the last posture update, even once posture has
        // dropped to zero.
        boolean recent = System.currentTimeMillis()
                - ClientStaminaData.lastPostureMs < 6_000;
        if (ClientStaminaData.posture <= 0 && !ClientStaminaData.staggered && !recent) return;
        int w = 70, x = mc.getWindow().getGuiScaledWidth() / 2 - w / 2;
        int y = mc.getWindow().getGuiScaledHeight() / 2 + 22;
        g.fill(x, y, x + w, y + 5, 0xB0000000);
        // When staggered, the bar is drawn full and red whatever the posture value.
        int filled = ClientStaminaData.staggered ? w
                : w * ClientStaminaData.posture / Math.max(1, ClientStaminaData.maxPosture);
        int color = ClientStaminaData.staggered ? 0xFFFF3030 : 0xFFF08A30;
        g.fill(x, y, x + Math.min(w, filled), y + 5, color);
        g.outline(x, y, w, 5, 0xFF0B0B10);
        g.centeredText(mc.font, ClientStaminaData.staggered ? "STAGGERED" : "POSTURE", x + w / 2, y + 7, 0xFFE0E0E0);
    }
}
