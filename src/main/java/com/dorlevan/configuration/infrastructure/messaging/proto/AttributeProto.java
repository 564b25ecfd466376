/*
 * Read-only view over two string fields, a name and a value; BreakpointProto keeps a repeated list
 * of these under its field 2.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** A named attribute value. */
public final class AttributeProto extends y_2 {

    /**
     * Both fields are strings, so the two getters differ only in the number they pass.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2);

    public AttributeProto() {
        super(SCHEMA);
    }

    public String getName() {
        return string(1);
    }

    public String getValue() {
        return string(2);
    }

    public static AttributeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new AttributeProto(), data);
    }
}
