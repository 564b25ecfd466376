/*
 * Action callback that applies its stored value to the target through applyValue on success and
 * reports progress code 103 to the target's listener on failure; any other status does nothing.
 */
package app.support;

import callbacks.ActionListener;

public final class ValueAction implements ActionListener {
    public final ConfigData target;
    public final String value;

    public ValueAction(ConfigData target, String value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onAction(StatusCode status) {
        ConfigData onTarget = target;
        if (status == StatusCode.SUCCESS) {
            onTarget.applyValue(value);
        } else {
            if (status == StatusCode.FAILURE) {
                onTarget.listener.onProgress(103);
            }
        }
    }
}
