package app.bridge2;

import app.support.Listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Anonymous callback adapter used by MessageHandlerOne.
 */
public final class ConfigCallbackOne implements Listener {
    public final MessageHandlerOne owner;
    public final List values;

    public ConfigCallbackOne(MessageHandlerOne owner, ArrayList values) {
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
