package dev.torvalia.data;

import java.util.List;

import net.minecraft.world.phys.Vec3;

/** The client's copy of what the server says of the player. */
public final class ClientPlayerData {
    /** TorvaliaClass id; null until known. */
    public static String classId;
    /** Active skill ids in wheel order. */
    public static List<String> skills = List.of();
    /** Null unless grappling. */
    public static Vec3 grappleAnchor;
    /** Null unless in a form. */
    public static String form;

    private ClientPlayerData() {}
}
