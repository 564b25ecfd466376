package app.session3;

import app.ui.settings.ChildComponent;
import app.ui6.ComponentPresenter;

/**
 * The state of a presenter that is a session: bringing it up to date brings the sessions among its
 * children up to date, and then its accessibility.
 */
public final class DefaultFocusHandler implements FocusHandler {
    public final ComponentPresenter owner;

    public DefaultFocusHandler(ComponentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void refresh() {
        for (ChildComponent child : owner.getChildList()) {
            if (child instanceof Session && child != owner) {
                ((Session) child).getState().refresh();
            }
        }
        owner.updateContentDescription();
    }
}
