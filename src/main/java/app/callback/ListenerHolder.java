package app.callback;

/** Holds the listener to tell of errors; it may be set later, or cleared to stop the reports. */
public final class ListenerHolder {
    public volatile ErrorListener listener;

    public ListenerHolder(ErrorListener listener) {
        this.listener = listener;
    }
}
