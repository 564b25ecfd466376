/*
 * Bridges a list's selection events to configured actions: the chosen entry's action attribute is
 * resolved within this listener's session, and a non-empty result is dispatched through the shared
 * app controller with that same session.
 */
package app.ui6;

import android.view.View;
import android.widget.AdapterView;

import app.config2.AppController;
import app.format.AttributeResolver;
import app.session.InterfaceSession;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

/**
 * Runs the action a list item names (its "action" attribute) in the list's session when the item
 * is chosen.
 */
public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final InterfaceSession session;

    public ItemSelectionListener(InterfaceSession session) {
        this.session = session;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Entries of any other type, including a null at the position, end the call without
        // dispatching anything.
        if (!(item instanceof ConfigurationVisualComponent)) {
            return;
        }
        String action = AttributeResolver.resolve(session, ((ConfigurationVisualComponent) item).getAttribute("action"), null);
        if (action != null && !action.isEmpty()) {
            AppController.getInstance().dispatchCallback(action, session);
        }
    }

    /**
     * Clearing the selection triggers no action.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
