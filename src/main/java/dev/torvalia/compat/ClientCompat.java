package dev.torvalia.compat;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.state.ArmedEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

/** Client-side calls kept in one place so version differences stay here. */
public final class ClientCompat {
    private ClientCompat() {}

    /**
     * Returns null when no screen is open; callers use that to gate input.
     */
    public static Screen screen(Minecraft mc) {
        return mc.gui.screen();
    }

    public static void rotateDegrees(PoseStack poseStack, Axis axis, float degrees) {
        poseStack.rotateDegrees(axis, degrees);
    }

    /** Whether the binding's key is held right now; keyboard keys are polled directly. */
    public static boolean keyHeld(KeyMapping mapping) {
        // Keyboard keys are read from the window's live key state, not the binding's tracked
        // state. Mouse and other bindings fall back to isDown().
        InputConstants.Key key = InputConstants.getKey(mapping.saveString());
        return key.getType() == InputConstants.Type.KEYBOARD
                ? InputConstants.isKeyDown(key.getValue()) : mapping.isDown();
    }

    // copies the entity's current swing into the render state
    public static void applySwing(ArmedEntityRenderState state, LivingEntity entity, float partialTick) {
        state.currentSwing = entity.getCurrentSwing();
        state.swingAnimation = entity.getSwingAnimation(partialTick);
    }

    public static List<Identifier> postEffects(LocalPlayer player) {
        return player.getActivePostEffects();
    }

    public static void setPostEffects(LocalPlayer player, List<Identifier> effects) {
        player.setActivePostEffects(effects);
    }
}
