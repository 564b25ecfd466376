package app.ui2;

import app.events.Listener;

public final class ViewBinder implements Listener {

    public final ViewHolder views;

    public ViewBinder(ViewHolder views) {
        this.views = views;
    }
}
