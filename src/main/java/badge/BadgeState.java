package badge;

/** Whether a badge is shown: it is while the screen it belongs to is started. */
public final class BadgeState {
    public boolean visible;

    /** Shows the badge. */
    public final void onStart() {
        visible = true;
    }

    /** Hides the badge. */
    public final void onStop() {
        visible = false;
    }
}
