/*
 * Sends "torvalia element" with fire, frost or storm, chosen by row.
 */
package dev.torvalia.client;

import java.util.List;

/** Picks an element. */
public final class ElementScreen extends ChoiceScreen {
    public ElementScreen() {
        super("torvalia element", List.of("fire", "frost", "storm"));
    }
}
