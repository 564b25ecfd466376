/*
 * Reads every second slot of an interleaved key/value array, starting at offset, as an immutable
 * list of size elements.
 */
package app.analytics3;

import com.google.android.gms.internal.measurement.c1;

import java.util.Objects;

import app.lists.ListChecks;
import app.util.ScanHelper;

public final class OffsetArrayList extends ImmutableListBase {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int size;

  @Override
  public final Object get(int index) {
      int code = ScanHelper.getCodeA();
      ScanHelper.xorTransform(4, (code * 2 % code == 0) ? "" : c1.v(34, 3, ""));
      ListChecks.checkElementIndex(index, this.size);
      // With offset 0 and index 2 this reads slot 4, the third key; offset 1 would read the values
      // instead.
      int offsetIndex = (index + index) + this.offset;
      return Objects.requireNonNull(this.elements[offsetIndex]);
  }

  @Override
  public final int size() {
      return this.size;
  }

  public OffsetArrayList(Object[] array, int offset, int size) {
      this.elements = array;
      this.offset = offset;
      this.size = size;
  }
}
