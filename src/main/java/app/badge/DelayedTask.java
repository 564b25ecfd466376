package app.badge;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * One screen configuration line: the name of the view to show and the parameter assignments that go
 * with it.
 */
public final class DelayedTask {

    // The view's name (a String), or null when the line only assigns parameters
    public Object name;
    // Parameter name -> value
    public Object values = new Hashtable<String, String>();

    public DelayedTask() {
    }

    /** The names of the assigned parameters. */
    @SuppressWarnings("unchecked")
    public Enumeration<String> keys() {
        return ((Hashtable<String, String>) values).keys();
    }

    /** The value assigned to the parameter, or null. */
    @SuppressWarnings("unchecked")
    public String get(String key) {
        return ((Hashtable<String, String>) values).get(key);
    }

    @Override
    public String toString() {
        return name + " " + values;
    }
}
