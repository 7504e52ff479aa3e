package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.client.gui.GuiGraphicsExtractor;

// Stand-in for Architectury's GUI events.
public interface ClientGuiEvent {
    /**
     * Unlike Architectury, this Event has no invoker; listeners are only stored.
     */
    Event<RenderHud> RENDER_HUD = new Event<>();

    interface RenderHud { void renderHud(GuiGraphicsExtractor graphics, float tickDelta); }
}
