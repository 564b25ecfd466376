/*
 * Converts any object to text through the static serializer, returning an empty string whenever
 * serialization throws.
 */
package app.util2;

import app.convert.Stringifier;

import app.serial.Serializer;

public final class ObjectStringifier implements Stringifier {

    public static Serializer serializer;

    public static ObjectStringifier INSTANCE;

    @Override
    public final String stringify(Object o) {

        try {
            // A null serializer throws NullPointerException here, and the catch also turns that
            // into an empty string.
            return serializer.serialize(o);
        } catch (Exception e) {
            return "";
        }
    }
}
