package dev.torvalia.data;

import java.util.Locale;

/** The classes a player can awaken as. */
public enum TorvaliaClass {
    RANGER, ROGUE;

    /** The id the server and its commands use. */
    public String id() { return name().toLowerCase(Locale.ROOT); }
}
