package storage;

import java.util.List;

import mapping.LabeledRequest;
import mapping.OptionedRequest;

/**
 * Finds the keys under which requested records are stored.
 */
public interface KeyResolver {
    /** The key of the one record asked for, or null when there is none. */
    String resolve(LabeledRequest request);

    /** The keys of all the records asked for. */
    List<String> resolveAll(OptionedRequest request);
}
