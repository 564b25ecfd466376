package app.bridge4;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import app.config2.ComponentView;

/**
 * The input components of the screens on show, by the name of the form field they fill: forms are
 * validated and their values collected from here.
 */
public final class ListenerRegistry {

    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    /** The input components, by field name; one name may stand for several (radio buttons). */
    public final Hashtable<String, List<ComponentView>> componentsByKey = new Hashtable<>();

    private ListenerRegistry() {
    }

    /** Adds an input component under the field name; a component already there is not added twice. */
    public synchronized void register(String name, ComponentView view) {
        if (name == null || view == null) {
            return;
        }
        List<ComponentView> views = componentsByKey.get(name);
        if (views == null) {
            views = new ArrayList<>();
            componentsByKey.put(name, views);
        }
        if (!views.contains(view)) {
            views.add(view);
        }
    }
}
