/*
 * Presents the pairs of an EntrySetView as a read-only indexed list. It reads each key and value
 * from adjacent slots of the set's interleaved array and wraps them as immutable map entries.
 */
package app.analytics3;

import java.util.AbstractMap;
import java.util.Objects;

import app.lists.ListChecks;
import app.model8.TextHelper;
import app.text.StringHelper;

public final class EntryListView extends ImmutableListBase {
  @Override
  public final Object get(int index) {
    EntrySetView entrySet = backingSet;
    int count = entrySet.size;
    int seed = TextHelper.seed();
    TextHelper.tag(1, (seed * 5 % seed == 0) ? "" : StringHelper.decorate(84, 20, ""));
    ListChecks.checkElementIndex(index, count);
    // Pairs sit two slots apart, so index 1 reads the key at slot 2 and the value at slot 3; a
    // null in either slot throws NullPointerException.
    int mapKeyIndex = index + index;
    Object key = Objects.requireNonNull(entrySet.keysAndValues[mapKeyIndex]);
    Object value = Objects.requireNonNull(entrySet.keysAndValues[mapKeyIndex + 1]);
    return new AbstractMap.SimpleImmutableEntry<Object, Object>(key, value);
  }

  public final EntrySetView backingSet;

  public EntryListView(EntrySetView backingSet) {
    this.backingSet = backingSet;
  }

  @Override
  public final int size() {
    return backingSet.size;
  }
}
