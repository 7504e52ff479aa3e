package dev.architectury.platform;

// Stand-in for Architectury's platform; a development run has -Dfabric.development=true.
public final class Platform {
    public static boolean isDevelopmentEnvironment() { return Boolean.getBoolean("fabric.development"); }
}
