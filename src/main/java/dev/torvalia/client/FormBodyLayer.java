/*
 * Draws a form body texture on the local player only, while ClientPlayerData.form is set. The
 * texture path is built from the form name, so form "wolf" gives
 * torvalia:textures/entity/form/wolf.png. Other players get nothing from this layer, whatever
 * their form.
 */
package dev.torvalia.client;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.torvalia.data.ClientPlayerData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

/** The body of the form the player has taken. */
public final class FormBodyLayer extends RenderLayer {
    public FormBodyLayer(PlayerRenderer renderer) { super(renderer); }

    @Override
    public void render(PoseStack pose, LivingEntity entity) {
        if (entity == Minecraft.getInstance().player && ClientPlayerData.form != null)
            renderer.draw("form body " + Identifier.fromNamespaceAndPath("torvalia",
                    "textures/entity/form/" + ClientPlayerData.form + ".png"), pose);
    }
}
