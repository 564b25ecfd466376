package app.ui6;

/**
 * Hidden strings.
 */
public final class ConfigScreen extends ComponentPresenter {

    private ConfigScreen() {
    }

    // An overlay: a configured screen laid over the current one, at a size and place of its own.
    // Sizes are in pixels; -1 fills the parent and -2 wraps the content.
    public int width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
    public int left;
    public int top;
    // The name the overlay is found by, and the name of the overlay layout it shows
    public String name;
    public String overlayName;
    public android.widget.FrameLayout view;

    public ConfigScreen(net.dorlevan.VTCommonActivity activity) {
        this.activity = activity;
        this.view = new android.widget.FrameLayout(activity);
    }

    @Override
    public android.view.View getView() {
        return view;
    }

    @Override
    public void initialize(app.session.InterfaceSession session) {
        super.initialize(session);
        name = key;
        overlayName = label;
        width = dimension("width", width);
        height = dimension("height", height);
        left = dimension("left", 0);
        top = dimension("top", 0);
    }

    // A configured size in pixels, or fallback where the attribute is unset or no size
    private int dimension(String attribute, int fallback) {
        Float value = getFloatAttribute(attribute);
        return value == null || value < 0 ? fallback : Math.round(value);
    }

    // Takes the overlay off the screen for good: its views and its accessibility behaviour
    public void dispose() {
        releaseBehavior();
        unregisterInstance();
        view.removeAllViews();
    }
}
