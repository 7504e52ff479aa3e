/*
 * Draws a quiver on the local player only, and only while ClientPlayerData.classId is the ranger
 * id. A null class id fails the equals check and draws nothing.
 */
package dev.torvalia.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.torvalia.compat.ClientCompat;
import dev.torvalia.data.ClientPlayerData;
import dev.torvalia.data.TorvaliaClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.LivingEntity;

/** A quiver of arrows on a ranger's back, tilted across it. */
public final class QuiverBackLayer extends RenderLayer {
    public QuiverBackLayer(PlayerRenderer renderer) { super(renderer); }

    @Override
    public void render(PoseStack pose, LivingEntity entity) {
        if (entity != Minecraft.getInstance().player
                || !TorvaliaClass.RANGER.id().equals(ClientPlayerData.classId)) return;
        // The tilt goes onto the pose before the draw, so the quiver is drawn turned 25 degrees
        // about the positive Z axis.
        ClientCompat.rotateDegrees(pose, Axis.ZP, 25f);
        renderer.draw("quiver", pose);
    }
}
