package com.mojang.blaze3d.platform;

import java.util.*;

// Stand-in for the game's input constants; DOWN holds the keys held now.
public final class InputConstants {
    public static final Set<Key> DOWN = new HashSet<>();

    public enum Type { KEYBOARD, MOUSE }

    public record Key(Type getType, int getValue) {
        public String getName() { return "key." + getType.name().toLowerCase() + "." + getValue; }
    }

    public static Key getKey(String name) {
        String[] parts = name.split("\\.");
        return new Key(Type.valueOf(parts[1].toUpperCase()), Integer.parseInt(parts[2]));
    }

    /**
     * Reads the DOWN set, not the window's live key state as the game does.
     */
    public static boolean isKeyDown(int key) { return DOWN.contains(new Key(Type.KEYBOARD, key)); }
}
