/*
 * Exposes the entries of an immutable map as a set. Membership is answered through the map's own
 * lookup, while iteration and copying go through an EntryListView built over the same interleaved
 * key/value array.
 */
package app.analytics3;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends ImmutableSetBase {
  public final transient ImmutableMapBase backingMap;

  public final transient Object[] keysAndValues;

  public final transient int size;

  public EntrySetView(ImmutableMapBase backingMap, Object[] keysAndValues, int size) {
    this.backingMap = backingMap;
    this.keysAndValues = keysAndValues;
    this.size = size;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // An entry counts only when its value is non-null and equals what the map returns for its
      // key, so an entry with a null value reports false.
      return value != null && value.equals(backingMap.get(key));
    }
    return false;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    ImmutableListBase list = this.asList;
    // The list view is created on first use and stored in asList, so later iterator or
    // copyIntoArray calls reuse it.
    if (list == null) {
      list = new EntryListView(this);
      this.asList = list;
    }
    return list.copyIntoArray(dst);
  }

  @Override
  public final Iterator iterator() {
    ImmutableListBase list = this.asList;
    if (list == null) {
      list = new EntryListView(this);
      this.asList = list;
    }
    return list.listIterator(0);
  }
}
