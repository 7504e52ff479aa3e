package net.fabricmc.fabric.api.client.rendering.v1;

import dev.architectury.event.Event;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EntityType;

// Stand-in for Fabric's layer callback.
public interface LivingEntityFeatureRendererRegistrationCallback {
    Event<LivingEntityFeatureRendererRegistrationCallback> EVENT = new Event<>();

    /**
     * Context is a bare Object here; Fabric passes an EntityRendererProvider.Context.
     */
    void registerRenderers(EntityType<?> type, EntityRenderer renderer, RegistrationHelper helper, Object context);

    interface RegistrationHelper { void register(RenderLayer layer); }
}
