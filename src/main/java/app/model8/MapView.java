/*
 * Multimap contract: put a Long value under a key, and expose key-set and map views.
 */
package app.model8;

import java.util.Map;
import java.util.Set;

public interface MapView {
  boolean put(Object o, Long value);

  Set keySet();

  Map asMap();
}
