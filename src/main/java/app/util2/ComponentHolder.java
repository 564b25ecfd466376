package app.util2;

import app.ui6.CompositeComponent;

/**
 * A container of components that the user can select (as a panel that opens over the screen): it stays
 * selected while the user touches its own components, and is dismissed by a touch elsewhere.
 */
public class ComponentHolder {

    public final CompositeComponent container;
    public boolean selected;

    public ComponentHolder(CompositeComponent container) {
        this.container = container;
    }

    /** Selects this holder when the view shows one of its components; true when it did. */
    public boolean select(ComponentView view) {
        if (view != null && container.containsComponent(view.getVTUIComponent())) {
            selected = true;
            return true;
        }
        return false;
    }

    /** Takes the selection away. */
    public void dismiss() {
        selected = false;
    }
}
