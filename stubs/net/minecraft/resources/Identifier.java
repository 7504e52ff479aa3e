package net.minecraft.resources;

// Stand-in for the game's namespaced id.
public record Identifier(String namespace, String path) {
    /**
     * Does no character checks, unlike the game's.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
