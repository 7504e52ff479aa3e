package net.minecraft.world.entity;

// Stand-in for the game's entity type; the common half registers them.
public record EntityType<T>(String id) {
    public static EntityType<?> byString(String id) { return new EntityType<>(id); }
}
