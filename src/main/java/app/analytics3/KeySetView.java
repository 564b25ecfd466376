/*
 * Presents the keys of an immutable map as a set, answering membership by lookup in the map and
 * iterating or copying through a separate list of keys.
 */
package app.analytics3;

import java.util.Iterator;

public final class KeySetView extends ImmutableSetBase {
  public final transient ImmutableMapBase backingMap;

  public final transient ImmutableListBase keyList;

  @Override
  public final int size() {
    ((SingleEntryMap)backingMap).size();
    // backingMap is cast to SingleEntryMap, so any other map type fails here; the count returned
    // is fixed at one.
    return 1;
  }

  public KeySetView(ImmutableMapBase backingMap, OffsetArrayList keyList) {
    this.backingMap = backingMap;
    this.keyList = keyList;
  }

  @Override
  public final boolean contains(Object object) {
    return backingMap.get(object) != null;
  }

  @Override
  public final Iterator iterator() {
    return keyList.listIterator(0);
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    return keyList.copyIntoArray(dst);
  }
}
