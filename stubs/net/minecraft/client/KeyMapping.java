package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.resources.Identifier;

// Stand-in for the game's key binding; the host presses and releases it with setDown.
public class KeyMapping {
    public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();

    public final String name;
    public final Category category;
    private final InputConstants.Key key;
    private boolean down;
    private int clicks;

    public KeyMapping(String name, int keyCode, Category category) {
        this(name, InputConstants.Type.KEYBOARD, keyCode, category);
    }

    public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
        this.name = name;
        this.key = new InputConstants.Key(type, keyCode);
        this.category = category;
        ALL.put(name, this);
    }

    public String saveString() { return key.getName(); }

    public boolean isDown() { return down; }

    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }

    public void setDown(boolean down) {
        // Also counts a click on each press and updates InputConstants.DOWN. The game's setDown
        // only sets the flag, and its clicks come from KeyMapping.click.
        if (down && !this.down) clicks++;
        this.down = down;
        if (down) InputConstants.DOWN.add(key);
        else InputConstants.DOWN.remove(key);
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
