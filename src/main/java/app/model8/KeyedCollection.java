/*
 * Adds one method to the raw Collection contract, which returns the elements as a Set.
 */
package app.model8;

import java.util.Collection;
import java.util.Set;

public interface KeyedCollection extends Collection {
    Set elementSet();
}
