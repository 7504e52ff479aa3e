package dev.torvalia.client;

import dev.torvalia.data.ClientPlayerData;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;

/** Skill wheel: open while its key is held; the pointer's direction picks a slot. */
public final class SkillWheelScreen extends Screen {
    private static final int RADIUS = 50;

    /** Kept after the wheel closes, so the cast key fires the last pick. */
    private static int selected;

    public static int selectedSlot() { return selected; }

    /** The skill in the selected slot, or null when that slot is empty. */
    public static String selectedSkill() {
        List<String> skills = ClientPlayerData.skills;
        return selected < skills.size() ? skills.get(selected) : null;
    }

    @Override
    public void tick() {
        if (!ClientHooks.wheelHeld()) onClose();
    }

    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        int slots = ClientPlayerData.skills.size();
        if (slots == 0) return;
        // slot 0 sits at the top and the slots run clockwise
        double turn = Math.atan2(mouseX - width / 2.0, height / 2.0 - mouseY) / (2 * Math.PI);
        selected = Math.floorMod(Math.round(turn * slots), slots);
    }

    @Override
    public void render(GuiGraphicsExtractor g, int mouseX, int mouseY, float tickDelta) {
        List<String> skills = ClientPlayerData.skills;
        for (int i = 0; i < skills.size(); i++) {
            double angle = 2 * Math.PI * i / skills.size();
            g.centeredText(Minecraft.getInstance().font, skills.get(i),
                    width / 2 + (int) (Math.sin(angle) * RADIUS),
                    height / 2 - (int) (Math.cos(angle) * RADIUS),
                    i == selected ? 0xFFFFE060 : 0xFFA0A0A0);
        }
    }
}
