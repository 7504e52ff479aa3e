package dev.torvalia.skill;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Items;

/** Ranger skills that run on the client. */
public final class RangerSkills {
    private RangerSkills() {}

    public static boolean drawingBow(LocalPlayer player) {
        return player.isUsingItem() && player.getUseItem().is(Items.BOW);
    }

    /** One more tick of item use while drawing a bow, so a full draw takes half the time. */
    public static void boostDraw(LocalPlayer player) {
        if (drawingBow(player)) player.updateUsingItem();
    }
}
