package dev.torvalia.client;

import java.util.List;

/** Picks one of the spells the server offers. */
public final class SpellPickScreen extends ChoiceScreen {
    public SpellPickScreen(List<String> options) {
        super("torvalia spell", options);
    }
}
