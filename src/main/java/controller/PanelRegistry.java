package controller;

import java.util.concurrent.ConcurrentHashMap;

import views.SlidePanel;

/**
 * The slide panels of the screens shown, by id.
 */
public final class PanelRegistry {

    private static final ConcurrentHashMap<String, SlidePanel> panels = new ConcurrentHashMap<>();

    private PanelRegistry() {
    }

    public static void register(SlidePanel panel) {
        panels.put(panel.id, panel);
    }

    public static void unregister(String id) {
        panels.remove(id);
    }

    /** The panel of that id, null where none is shown. */
    public static SlidePanel find(String id) {
        return id == null ? null : panels.get(id);
    }

    public static void clear() {
        panels.clear();
    }
}
