package listeners;

import map.remote.AbstractStartupStub;

/** The binder that the map service tells when the map has loaded. */
public abstract class MapLoadedCallbackWrapper extends AbstractStartupStub {

    public abstract void onMapLoaded();
}
