package net.minecraft.world.entity;

// Stand-in for the game's living entity.
public class LivingEntity {
    public int getCurrentSwing() { return 0; }

    public float getSwingAnimation(float partialTick) { return 0f; }
}
