package dev.torvalia.data;

/** The client's copy of the player's stamina and posture. */
public final class ClientStaminaData {
    public static int stamina;
    public static int maxStamina;
    public static int posture;
    public static int maxPosture;
    public static boolean staggered;
    public static long dodgeStartMs;
    public static long dodgeCooldownMs;
    public static long lastPostureMs;

    private ClientStaminaData() {}
}
