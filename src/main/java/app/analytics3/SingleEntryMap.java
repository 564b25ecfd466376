/*
 * An immutable map with exactly one entry, its key in slot 0 and its value in slot 1 of keyValue.
 */
package app.analytics3;

public final class SingleEntryMap extends ImmutableMapBase {
  public final transient Object[] keyValue;

  public SingleEntryMap(Object[] keyValue) {
    this.keyValue = keyValue;
  }

  @Override
  public final Object get(Object key) {
    Object result = null;
    if (key != null) {
      Object storedKey = keyValue[0];
      // Throws NullPointerException if the stored key is null; a null lookup key returns null
      // before reaching this point.
      storedKey.getClass();
      if (storedKey.equals(key)) {
        result = keyValue[1];
        result.getClass();
      }
    }
    if (result == null) {
      return null;
    }
    return result;
  }

  @Override
  public final int size() {
    return 1;
  }
}
