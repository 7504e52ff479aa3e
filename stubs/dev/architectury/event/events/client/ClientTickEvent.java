package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.client.Minecraft;

// Stand-in for Architectury's client tick events.
public interface ClientTickEvent {
    /**
     * Unlike Architectury, nothing here ever fires these listeners.
     */
    Event<Client> CLIENT_PRE = new Event<>();
    Event<Client> CLIENT_POST = new Event<>();

    interface Client { void tick(Minecraft mc); }
}
