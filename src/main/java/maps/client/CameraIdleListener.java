package maps.client;

import map.remote.SimpleStub;
import maps.internal.MarkerDelegate;

/** The binder that the map service tells of an event on a marker. */
public abstract class CameraIdleListener extends SimpleStub {

    public abstract void onEvent(MarkerDelegate marker);
}
