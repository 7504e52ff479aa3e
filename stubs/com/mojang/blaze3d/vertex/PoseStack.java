package com.mojang.blaze3d.vertex;

import com.mojang.math.Axis;

// Stand-in for the game's pose stack.
public class PoseStack {
    private String transforms = "";

    /**
     * Only records the rotation as text; no matrix changes.
     */
    public void rotateDegrees(Axis axis, float degrees) { transforms += " rotate " + axis + " " + degrees; }

    @Override
    public String toString() { return transforms; }
}
