package app.scan.source;

/**
 * A listener of {@link app.events2.EventDispatcher}: told of each dispatched event.
 */
public interface ScanSource {
    void onDispatch();
}
