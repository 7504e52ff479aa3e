package net.minecraft.client.renderer.entity.state;

// Stand-in for the game's armed entity render state.
public class ArmedEntityRenderState {
    public int currentSwing;
    public float swingAnimation;
}
