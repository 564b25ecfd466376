package app.serialization;

import app.serial.Serializer;

/**
 * Builds the serializer that turns the program's objects into JSON text.
 */
public final class JsonBuilder {

    public Serializer build() {
        return new Serializer();
    }
}
