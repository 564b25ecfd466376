package overlays;

/**
 * The overlay that a scan screen shows its feedback on.
 */
public interface OverlayController {
}
