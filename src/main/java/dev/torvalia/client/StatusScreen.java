/*
 * Draws four centred lines each frame: class id, stamina, posture and the skill list, read from
 * the client data classes. A missing class shows as "none", and an empty skill list leaves
 * "Skills: " with nothing after it. Lines are 12 px apart, starting 24 px above the screen centre.
 */
package dev.torvalia.client;

import dev.torvalia.data.ClientPlayerData;
import dev.torvalia.data.ClientStaminaData;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;

/** The player's class, stamina, posture and skills. */
public final class StatusScreen extends Screen {
    @Override
    public void render(GuiGraphicsExtractor g, int mouseX, int mouseY, float tickDelta) {
        String[] lines = {
            "Class: " + Objects.toString(ClientPlayerData.classId, "none"),
            "Stamina: " + ClientStaminaData.stamina + "/" + ClientStaminaData.maxStamina,
            "Posture: " + ClientStaminaData.posture + "/" + ClientStaminaData.maxPosture,
            "Skills: " + String.join(", ", ClientPlayerData.skills)};
        for (int i = 0; i < lines.length; i++)
            g.centeredText(Minecraft.getInstance().font, lines[i], width / 2, height / 2 - 24 + i * 12, 0xFFE0E0E0);
    }
}
