package app.scan.geometry;

/**
 * Lightweight immutable ("value") class for storing a pair of integer values.
 */
public class IntPair {
  /** The first element of the pair. Allowed to be any value. */
  public final int first;

  /** The second element of the pair. Allowed to be any value. */
  public final int second;

  public IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(final Object o) {
    if (!(o instanceof IntPair)) {
      return false;
    }

    IntPair other = (IntPair) o;
    return first == other.first && second == other.second;
  }

  @Override
  public final int hashCode() {
    return first ^ second;
  }

  @Override
  public final String toString() {
    return first + "(" + second + ')';
  }
}
