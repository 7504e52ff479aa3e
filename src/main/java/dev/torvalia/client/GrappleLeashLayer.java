/*
 * Draws a leash for the local player only, toward ClientPlayerData.grappleAnchor, and draws
 * nothing while that anchor is null. The anchor goes into the draw call as the vector's text, such
 * as (1.0, 2.0, 3.0).
 */
package dev.torvalia.client;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.torvalia.data.ClientPlayerData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.LivingEntity;

/** A leash from the player to the grapple's anchor while grappling. */
public final class GrappleLeashLayer extends RenderLayer {
    public GrappleLeashLayer(PlayerRenderer renderer) { super(renderer); }

    @Override
    public void render(PoseStack pose, LivingEntity entity) {
        if (entity == Minecraft.getInstance().player && ClientPlayerData.grappleAnchor != null)
            renderer.draw("leash to " + ClientPlayerData.grappleAnchor, pose);
    }
}
