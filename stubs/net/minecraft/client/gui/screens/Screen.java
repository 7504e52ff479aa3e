package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

// Stand-in for the game's screen.
public abstract class Screen {
    public int width;
    public int height;

    public void tick() {}

    /**
     * Draws nothing, unlike the game's Screen, which renders its widgets.
     */
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta) {}

    public void mouseMoved(double mouseX, double mouseY) {}

    public void mouseClicked(double mouseX, double mouseY, int button) {}

    public void onClose() { Minecraft.getInstance().setScreenAndShow(null); }
}
