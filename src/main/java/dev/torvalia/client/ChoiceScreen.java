/*
 * Draws the options as centred text rows, 20 px apart from y=60. A click on a row sends the
 * command prefix plus that option, then closes the screen.
 */
package dev.torvalia.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;

/** Choices as rows; a click on one sends the server its command and closes the screen. */
abstract class ChoiceScreen extends Screen {
    private static final int TOP = 60, ROW = 20;

    private final String command;
    private final List<String> options;

    ChoiceScreen(String command, List<String> options) {
        this.command = command;
        this.options = options;
    }

    @Override
    public void render(GuiGraphicsExtractor g, int mouseX, int mouseY, float tickDelta) {
        for (int i = 0; i < options.size(); i++)
            g.centeredText(Minecraft.getInstance().font, options.get(i), width / 2, TOP + i * ROW + 6, 0xFFFFFFFF);
    }

    @Override
    public void mouseClicked(double mouseX, double mouseY, int button) {
        // floorDiv keeps clicks above TOP negative so they are rejected, where plain division
        // would round -5/20 up to row 0; y=105 gives floorDiv(45, 20) = 2, the third option.
        int row = Math.floorDiv((int) mouseY - TOP, ROW);
        if (row < 0 || row >= options.size()) return;
        Minecraft.getInstance().player.connection.sendCommand(command + " " + options.get(row));
        onClose();
    }
}
