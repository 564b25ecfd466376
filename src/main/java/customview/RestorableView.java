package customview;

/**
 * A plug-in view that keeps state of its own across the activity being recreated.
 */
public interface RestorableView {
    void onStateSaved();

    void onStateRestored();
}
