package listeners;

import map.remote.AbstractFlagSetterStub;

/** The binder that the map service tells when the camera starts to move; it holds the listener. */
public class CameraMoveStartedListenerWrapper extends AbstractFlagSetterStub {
    public final Object listener;

    public CameraMoveStartedListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
