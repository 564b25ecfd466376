package app.anim;

import android.view.View;

/** Views that start their animations one after another: views[i] takes the i-th animation of a list. */
public final class StaggeredViews {
    public final View[] views;

    public StaggeredViews(View... views) {
        this.views = views;
    }
}
