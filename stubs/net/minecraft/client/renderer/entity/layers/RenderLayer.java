package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.LivingEntity;

// Stand-in for the game's render layer.
public abstract class RenderLayer {
    protected final EntityRenderer renderer;

    protected RenderLayer(EntityRenderer renderer) { this.renderer = renderer; }

    /**
     * Takes only a pose and an entity, unlike the game's layer.
     */
    public abstract void render(PoseStack pose, LivingEntity entity);
}
