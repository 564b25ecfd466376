/*
 * Pairs the name of the next step (field 1) with a list of StepBindingProto entries (field 2) that
 * bind error codes to where the step goes.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** What follows a step, and where each error goes. */
public final class ResultProto extends y_2 {

    /**
     * Field 2 is a repeated message. Its elements are created through the StepBindingProto
     * constructor given here, and getErrorsList returns them as a list.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .messages(2, StepBindingProto::new);

    public ResultProto() {
        super(SCHEMA);
    }

    public String getNext() {
        return string(1);
    }

    public List<StepBindingProto> getErrorsList() {
        return list(2);
    }

    public static ResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ResultProto(), data);
    }
}
