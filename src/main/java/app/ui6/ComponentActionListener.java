/*
 * Forwards a finished action to an ActionTarget, handing over the key, value, category and label
 * captured at construction, in that order, but only when onAction reports SUCCESS.
 */
package app.ui6;

import actions.ActionListener;

public final class ComponentActionListener implements ActionListener {
    public final ActionTarget target;
    public final String key;
    public final String category;
    public final String label;
    public final String value;

    public ComponentActionListener(ActionTarget actionTarget, String paramKey, String paramValue, String paramCategory, String paramLabel) {
        this.target = actionTarget;
        this.key = paramKey;
        this.value = paramValue;
        this.category = paramCategory;
        this.label = paramLabel;
    }

    @Override
    public void onAction(ActionListener.StatusCode statusCode) {
        ActionTarget actionTarget = this.target;
        // Any other status, including null, is silently dropped and performAction is never called.
        if (statusCode == ActionListener.StatusCode.SUCCESS) {
            actionTarget.performAction(this.key, this.value, this.category, this.label);
        }
    }
}
