package dev.architectury.registry.client.keymappings;

import java.util.*;
import net.minecraft.client.KeyMapping;

// Stand-in for Architectury's key binding registry.
public final class KeyMappingRegistry {
    public static final List<KeyMapping> KEYS = new ArrayList<>();

    /**
     * Only adds the mapping to KEYS, without registering it with the game's options.
     */
    public static void register(KeyMapping mapping) { KEYS.add(mapping); }
}
