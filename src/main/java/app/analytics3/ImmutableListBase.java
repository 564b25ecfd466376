package app.analytics3;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** An unmodifiable list that can copy its elements into an array and expose its backing array. */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess, Serializable {

  @Override
  public abstract Object get(int index);

  @Override
  public abstract int size();

  /** Copies the elements into {@code dst} from index 0; returns the number copied. */
  public int copyIntoArray(Object[] dst) {
    int count = size();
    for (int i = 0; i < count; i++) {
      dst[i] = get(i);
    }
    return count;
  }

  /** The array holding the elements, or null when the list has none of its own. */
  public Object[] internalArray() {
    return null;
  }

  public int internalArrayStart() {
    throw new UnsupportedOperationException();
  }

  public int internalArrayEnd() {
    throw new UnsupportedOperationException();
  }
}
