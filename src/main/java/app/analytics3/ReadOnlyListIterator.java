/*
 * Base for list iterators that only move and read: add, set and remove all throw
 * UnsupportedOperationException, leaving navigation to subclasses.
 */
package app.analytics3;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator implements ListIterator, Iterator {
  @Deprecated
  @Override
  public final void add(Object e) {
    throwUnsupported();
  }

  @Deprecated
  @Override
  public final void set(Object e) {
    throwUnsupported();
  }

  @Override
  public final void remove() {
    throwUnsupported();
  }

  @Deprecated
  public final void throwUnsupported() {
    throw new UnsupportedOperationException();
  }
}
