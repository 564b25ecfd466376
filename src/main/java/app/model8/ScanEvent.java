package app.model8;

/**
 * One scan log event handed to the {@link ResultListener}s: the event payload built by the
 * detector (a {@link BoundsCalculator} holding the event's parts), the event kind, and the log
 * metadata that the logger fills in before passing it on.
 */
public final class ScanEvent {
    public final Object payload;
    public final int kind;
    public Object metadata;

    public ScanEvent(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
