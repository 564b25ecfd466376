package app.badge;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs' shared lock: the sync tasks that show a waiting dialog register here while they run, so
 * that they can all be closed at once.
 */
public final class SizeChangedListener {

    /** The registered sync tasks, in the order they started. */
    public final List listeners = new ArrayList();

    /** The same list, under the name the list clearer reads it by. */
    public final List items = listeners;
}
