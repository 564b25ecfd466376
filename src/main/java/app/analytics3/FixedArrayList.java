/*
 * An immutable list backed directly by an array, where only the first size slots count; get,
 * copyIntoArray and the internal-array accessors all work over that range.
 */
package app.analytics3;

import java.util.Objects;

import app.lists.ListChecks;
import app.model3.TextDecoder;
import app.model8.TextHelper;

public final class FixedArrayList extends ImmutableListBase {
  /**
   * Shared zero-length instance.
   */
  public static final FixedArrayList EMPTY = new FixedArrayList(new Object[0], 0);

  public final transient Object[] elements;
  public final transient int size;

  public FixedArrayList(Object[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public final Object get(int index) {
    int seed = TextHelper.seed();
    TextHelper.tag(2, (seed * 5 % seed == 0) ? "" : TextDecoder.decorate(37, 81, ""));
    ListChecks.checkElementIndex(index, this.size);
    // Element slots must be non-null; a null slot throws NullPointerException here.
    return Objects.requireNonNull(elements[index]);
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return size;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    // dst must hold at least size slots or arraycopy throws IndexOutOfBoundsException; the return
    // value is the number of slots written.
    System.arraycopy(elements, 0, dst, 0, size);
    return size;
  }
}
