/*
 * Key type that ProtoSchemaOne's encoder takes as its input value; it declares its own equals and
 * hashCode.
 */
package app.model8;

public final class PlaceholderKey {
  public final boolean equals(Object o) {
    throw null;
  }

  public final int hashCode() {
    throw null;
  }
}
