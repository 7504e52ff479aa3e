package net.minecraft.client;

import dev.architectury.event.events.client.*;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.EntityType;

// Stand-in for the game client: ticks and renders in the game's order; LOG keeps what reaches it.
public class Minecraft {
    public static final List<String> LOG = new ArrayList<>();
    private static Minecraft instance;

    public final Options options = new Options();
    public final Gui gui = new Gui();
    public final Object font = new Object();
    public final Map<String, EntityRenderer> renderers = new LinkedHashMap<>();
    /**
     * A plain String here; in the game the user is a User object.
     */
    public String user = "Player";
    public LocalPlayer player;

    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }

    /**
     * Always a new fixed 427 by 240 window; in the game the scaled size follows the real window
     * and GUI scale.
     */
    public Window getWindow() { return new Window(427, 240); }

    /**
     * Only sizes, stores and logs the screen; the game's setScreen also calls removed on the old
     * screen and init on the new one.
     */
    public void setScreenAndShow(Screen screen) {
        if (screen != null) {
            screen.width = getWindow().getGuiScaledWidth();
            screen.height = getWindow().getGuiScaledHeight();
        }
        gui.screen = screen;
        LOG.add("screen " + (screen == null ? "closed" : screen.getClass().getSimpleName()));
    }

    public void tick() {
        ClientTickEvent.CLIENT_PRE.listeners.forEach(l -> l.tick(this));
        if (player != null) player.move(options.keyJump.isDown());
        if (gui.screen != null) gui.screen.tick();
        ClientTickEvent.CLIENT_POST.listeners.forEach(l -> l.tick(this));
    }

    public void renderGui(int mouseX, int mouseY) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        ClientGuiEvent.RENDER_HUD.listeners.forEach(l -> l.renderHud(graphics, 1f));
        if (gui.screen != null) gui.screen.render(graphics, mouseX, mouseY, 1f);
    }

    public void createRenderers() {
        renderers.put("minecraft:player", new PlayerRenderer());
        EntityRendererRegistry.PROVIDERS.forEach((id, provider) -> renderers.put(id, provider.get()));
        renderers.forEach((id, renderer) -> LivingEntityFeatureRendererRegistrationCallback.EVENT.listeners.forEach(
                l -> l.registerRenderers(EntityType.byString(id), renderer, renderer.layers::add, this)));
    }

    public static final class Options {
        public final KeyMapping keyUp = new KeyMapping("key.forward", 26, null);
        public final KeyMapping keyDown = new KeyMapping("key.back", 22, null);
        public final KeyMapping keyLeft = new KeyMapping("key.left", 4, null);
        public final KeyMapping keyRight = new KeyMapping("key.right", 7, null);
        public final KeyMapping keyJump = new KeyMapping("key.jump", 44, null);
    }

    public static final class Gui {
        private Screen screen;

        public Screen screen() { return screen; }
    }

    public record Window(int getGuiScaledWidth, int getGuiScaledHeight) {}
}
