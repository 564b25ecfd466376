package app.bridge2;

import app.support.Listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Anonymous callback adapter used by MessageHandlerTwo.
 */
public final class ConfigCallbackTwo implements Listener {
    public final MessageHandlerTwo owner;
    public final List values;

    public ConfigCallbackTwo(MessageHandlerTwo owner, ArrayList values) {
        this.owner = owner;
        this.values = values;
    }

    @Override
    public void onDone() {
        owner.listener.onTextLines(values);
    }

    @Override
    public void onProgress(int i) {
        owner.listener.onErrorCode(i);
    }
}
