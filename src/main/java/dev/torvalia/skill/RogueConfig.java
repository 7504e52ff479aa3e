package dev.torvalia.skill;

/** Rogue tuning. */
public final class RogueConfig {
    /** Upward speed of a power jump; the plain jump gives 0.42. */
    public static double powerJump = 0.8;

    private RogueConfig() {}
}
