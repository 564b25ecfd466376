/*
 * Read-only view over a name string and an int32 value; AliasesMessage keeps two lists of these,
 * one for registers and one for arrays.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** An alias of a register or array index. */
public final class AliasMessage extends y_2 {

    /**
     * Field 2 is int32, so getValue returns a primitive int.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .int32(2);

    public AliasMessage() {
        super(SCHEMA);
    }

    public String getName() {
        return string(1);
    }

    public int getValue() {
        return int32(2);
    }

    public static AliasMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new AliasMessage(), data);
    }
}
