/*
 * Registers HumanoidMobRenderer for the entity type found under torvalia:npc. The type lookup is
 * wrapped in a supplier, so the registry chooses when it runs.
 */
package dev.torvalia.client;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.world.entity.EntityType;

/** Draws the NPC as a plain humanoid. */
public final class NpcClient {
    private NpcClient() {}

    public static void init() {
        EntityRendererRegistry.register(() -> EntityType.byString("torvalia:npc"), HumanoidMobRenderer::new);
    }
}
