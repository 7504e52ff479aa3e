package dev.architectury.event;

import java.util.*;

// Stand-in for Architectury's and Fabric's event.
public final class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}
