package net.minecraft.world.effect;

// Stand-in for the game's mob effects.
public final class MobEffects {
    public static final Object INVISIBILITY = "invisibility";
}
