package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

// Stand-in for the game's entity renderer; it logs what its layers draw.
public class EntityRenderer {
    public final List<RenderLayer> layers = new ArrayList<>();

    public void render(LivingEntity entity) {
        for (RenderLayer layer : layers) layer.render(new PoseStack(), entity);
    }

    public void draw(String what, PoseStack pose) { Minecraft.LOG.add("draw " + what + pose); }
}
