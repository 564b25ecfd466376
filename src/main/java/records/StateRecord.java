package records;

import java.util.Collections;
import java.util.Map;

/**
 * A state of the configuration as stored: its id and its values by name.
 */
public final class StateRecord {
    public final String id;
    public final Map<String, String> values;

    public StateRecord(String id, Map<String, String> values) {
        this.id = id;
        this.values = values == null ? Collections.<String, String>emptyMap() : values;
    }
}
