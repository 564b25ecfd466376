/*
 * Holds a configuration item message made of three string fields: id (1), type (2) and value (3).
 * Each getter reads the number SCHEMA declares for it.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** A configuration item: id, type and value. */
public final class g0_2 extends y_2 {

    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .string(3);

    public g0_2() {
        super(SCHEMA);
    }

    public String getId() {
        return string(1);
    }

    public String getType() {
        return string(2);
    }

    public String getValue() {
        return string(3);
    }

    /**
     * Fills a fresh g0_2 from the bytes. Unparseable data ends in the declared
     * InvalidProtocolBufferException.
     */
    public static g0_2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new g0_2(), data);
    }
}
