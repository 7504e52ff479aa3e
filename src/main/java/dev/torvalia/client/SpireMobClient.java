/*
 * Registers HumanoidMobRenderer for the entity type found under torvalia:spire_mob. The type
 * lookup is wrapped in a supplier that the registry calls.
 */
package dev.torvalia.client;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.world.entity.EntityType;

/** Draws the Spire mob as a plain humanoid. */
public final class SpireMobClient {
    private SpireMobClient() {}

    public static void init() {
        EntityRendererRegistry.register(() -> EntityType.byString("torvalia:spire_mob"), HumanoidMobRenderer::new);
    }
}
