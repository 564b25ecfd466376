/*
 * Read-only view over an id and value pair, both strings; ComponentMessage uses it for inputs and
 * outputs and ElementChildMessage for properties.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** An identified value. */
public final class KeyValueMessage extends y_2 {

    /**
     * getId and getValue read 1 and 2; swapping them still compiles because both are strings.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2);

    public KeyValueMessage() {
        super(SCHEMA);
    }

    public String getId() {
        return string(1);
    }

    public String getValue() {
        return string(2);
    }

    public static KeyValueMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new KeyValueMessage(), data);
    }
}
