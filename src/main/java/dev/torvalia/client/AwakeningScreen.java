/*
 * Offers every TorvaliaClass id as a row; a click sends "torvalia awaken" with that id.
 */
package dev.torvalia.client;

import dev.torvalia.data.TorvaliaClass;

import java.util.Arrays;

/** Picks the class to awaken as. */
public final class AwakeningScreen extends ChoiceScreen {
    public AwakeningScreen() {
        super("torvalia awaken", Arrays.stream(TorvaliaClass.values()).map(TorvaliaClass::id).toList());
    }
}
