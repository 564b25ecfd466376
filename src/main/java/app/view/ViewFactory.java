package app.view;

import android.view.View;

import app.core.CardInfo;
import app.lifecycle.Lifecycle;

/**
 * Makes the view a plug-in shows for a card, inside the presenter (lifecycle) that hosts it.
 */
public interface ViewFactory {
    View createView(CardInfo card, Lifecycle lifecycle);
}
