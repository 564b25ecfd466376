package actions;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** The actions of the screens, by the group they belong to. */
public final class ActionManager {

    public static final ActionManager instance = new ActionManager();

    public final ConcurrentHashMap<String, List<Entry>> actionsByGroup = new ConcurrentHashMap<>();

    /** One action: its kind and the object it acts on (held by reference). */
    public static final class Entry {
        public final int type;
        public final Object target;

        public Entry(int type, Object target) {
            this.type = type;
            this.target = target;
        }
    }
}
