/*
 * Action callback that applies its stored string to the target configuration on success and
 * reports progress code 101 to the target's listener on failure; any other status is ignored.
 */
package app.support;

import callbacks.ActionListener;

public final class StringAction implements ActionListener {
    public final ConfigData target;
    public final String value;

    public StringAction(ConfigData target, String value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onAction(StatusCode status) {
        ConfigData onTarget = target;
        if (status == StatusCode.SUCCESS) {
            onTarget.applyString(value);
        } else if (status == StatusCode.FAILURE) {
            onTarget.listener.onProgress(101);
        }
    }
}
