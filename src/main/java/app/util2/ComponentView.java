package app.util2;

import app.ui6.ComponentPresenter;

/**
 * A view that shows a configured component and can name the component it shows.
 */
public interface ComponentView {
    ComponentPresenter getVTUIComponent();
}
