package dev.architectury.registry.client.level.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.EntityType;

// Stand-in for Architectury's entity renderer registry.
public final class EntityRendererRegistry {
    public static final Map<String, Supplier<EntityRenderer>> PROVIDERS = new LinkedHashMap<>();

    /**
     * Takes a plain Supplier here; Architectury passes its provider a context.
     */
    public static void register(Supplier<EntityType<?>> type, Supplier<EntityRenderer> provider) {
        PROVIDERS.put(type.get().id(), provider);
    }
}
