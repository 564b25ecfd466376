/*
 * Fans each log event out to every listener in a list. The constructor adds one RecordingLogger
 * only when the PageSpec is enabled, so for a disabled spec the list stays empty and events go
 * nowhere.
 */
package app.actions;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventDispatcher implements LogEventListener {
    public final ArrayList handlers = new ArrayList();

    public EventDispatcher(Context context, PageSpec pageSpec) {
        if (pageSpec.isEnabled()) {
            this.handlers.add(new RecordingLogger(context, pageSpec));
        }
    }

    @Override
    public final void onLogEvent(com.google.android.gms.internal.clearcut.y_2 event) {
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            ((LogEventListener) it.next()).onLogEvent(event);
        }
    }
}
