/*
 * Holds a value as a string at field 1 together with an int version at field 2. Each getter reads
 * the number SCHEMA declares for it.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** A value and its version. */
public final class ValueProto extends y_2 {

    /**
     * Field 2 is declared int32, so getVersion reads it through int32 rather than string.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .int32(2);

    public ValueProto() {
        super(SCHEMA);
    }

    public String getValue() {
        return string(1);
    }

    public int getVersion() {
        return int32(2);
    }

    public static ValueProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ValueProto(), data);
    }
}
