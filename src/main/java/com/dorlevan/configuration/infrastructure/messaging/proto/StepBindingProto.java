/*
 * Binds a result code (field 1) and a type (field 2) to the next step (field 3), with a
 * processParentFirst flag at field 4. ResultProto holds a list of these as its error bindings.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** Where a step goes on a result code. */
public final class StepBindingProto extends y_2 {

    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .string(3)
            .bool(4);

    public StepBindingProto() {
        super(SCHEMA);
    }

    public String getCode() {
        return string(1);
    }

    public String getType() {
        return string(2);
    }

    public String getNext() {
        return string(3);
    }

    /**
     * Field 4 is the only bool in SCHEMA, so it is the only field read through bool.
     */
    public boolean getProcessParentFirst() {
        return bool(4);
    }

    public static StepBindingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new StepBindingProto(), data);
    }
}
