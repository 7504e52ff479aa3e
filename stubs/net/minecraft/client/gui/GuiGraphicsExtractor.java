package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

// Stand-in for the game's GUI drawing; it logs each call.
public class GuiGraphicsExtractor {
    public void fill(int x1, int y1, int x2, int y2, int color) {
        Minecraft.LOG.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + Integer.toHexString(color));
    }

    /**
     * Empty here, so outlines add no log entry, unlike fill.
     */
    public void outline(int x, int y, int width, int height, int color) {}

    public void centeredText(Object font, String text, int x, int y, int color) {
        Minecraft.LOG.add("text " + text + " " + x + "," + y + " " + Integer.toHexString(color));
    }
}
