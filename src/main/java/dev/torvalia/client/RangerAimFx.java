/*
 * Adds or removes the torvalia:ranger_aim post effect so it is present exactly while the local
 * player is a ranger drawing a bow. Other effects stay in place.
 */
package dev.torvalia.client;

import dev.torvalia.compat.ClientCompat;
import dev.torvalia.data.ClientPlayerData;
import dev.torvalia.data.TorvaliaClass;
import dev.torvalia.skill.RangerSkills;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;

/** The aim post effect, on while a ranger draws a bow. */
public final class RangerAimFx {
    private static final Identifier AIM = Identifier.fromNamespaceAndPath("torvalia", "ranger_aim");

    private RangerAimFx() {}

    public static void tick(Minecraft mc) {
        LocalPlayer p = mc.player;
        if (p == null) return;
        boolean aiming = TorvaliaClass.RANGER.id().equals(ClientPlayerData.classId) && RangerSkills.drawingBow(p);
        List<Identifier> effects = ClientCompat.postEffects(p);
        // Returns with no change when the list already matches, so setPostEffects runs only when
        // aiming switches.
        if (aiming == effects.contains(AIM)) return;
        // Changes go to a new copy, never to the list that postEffects returned.
        effects = new ArrayList<>(effects);
        if (aiming) effects.add(AIM);
        else effects.remove(AIM);
        ClientCompat.setPostEffects(p, effects);
    }
}
