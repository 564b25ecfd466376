package overlays;

/**
 * The overlay that a scan screen shows its feedback on; its onboarding pages are moved on by a slide
 * timer, so it is a {@link onboarding.TimerHolder}.
 */
public interface OverlayController extends onboarding.TimerHolder {
}
