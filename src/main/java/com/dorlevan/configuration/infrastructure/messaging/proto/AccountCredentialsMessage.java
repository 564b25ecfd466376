/*
 * Read-only view over a five-field message, an int32 id then four strings, which
 * ContainerDescriptor holds as its list of general parameters under field 1.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** A general tracking parameter. */
public final class AccountCredentialsMessage extends y_2 {

    /**
     * Each getter passes the number and kind declared here, so renumbering or retyping a field
     * means changing both sides together.
     */
    private static final Schema SCHEMA = new Schema()
            .int32(1)
            .string(2)
            .string(3)
            .string(4)
            .string(5);

    public AccountCredentialsMessage() {
        super(SCHEMA);
    }

    public int getId() {
        return int32(1);
    }

    public String getName() {
        return string(2);
    }

    public String getType() {
        return string(3);
    }

    public String getValue() {
        return string(4);
    }

    public String getValueType() {
        return string(5);
    }

    public static AccountCredentialsMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new AccountCredentialsMessage(), data);
    }
}
