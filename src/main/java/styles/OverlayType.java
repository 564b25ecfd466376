package styles;

/**
 * The kind of overlay callback that a scan reports its detections to.
 */
public enum OverlayType {
    NONE,
    CLEARCUT,
    REPORTER
}
