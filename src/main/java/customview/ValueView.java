package customview;

/**
 * A plug-in view that shows a value: it is refreshed when its presenter's attributes change and is
 * handed the actions its presenter does not handle itself.
 */
public interface ValueView {
    void refresh();

    /** True where the view handled the action. */
    boolean handleAction(String action);
}
