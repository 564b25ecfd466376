/*
 * Static holder for one ByteTransform, replaceable through its public field.
 */
package app.crypto;

public final class TransformHolder {
    public static TransformHolder instance;
    public ByteTransform transform;
}
