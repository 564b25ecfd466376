package maps.client;

import maps.internal.BinderStub;

/** The binder that the map service tells when the map of a map fragment is ready. */
public abstract class MapReadyCallback extends BinderStub {

    public MapReadyCallback(String descriptor) {
        super(descriptor);
    }
}
