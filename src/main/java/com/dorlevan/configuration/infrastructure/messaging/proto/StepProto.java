/*
 * Describes a process step: an int id (1), a function type (2), a FunctionMessage (3), the next
 * step's name (4) and an onError ResultProto (5). That ResultProto in turn lists StepBindingProto
 * error bindings. Each getter reads the field number SCHEMA declares.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** A process step: its function, next step and error handling. */
public final class StepProto extends y_2 {

    /**
     * Fields 3 and 5 are single messages. Each is created through the constructor given here,
     * FunctionMessage and ResultProto respectively.
     */
    private static final Schema SCHEMA = new Schema()
            .int32(1)
            .string(2)
            .message(3, FunctionMessage::new)
            .string(4)
            .message(5, ResultProto::new);

    public StepProto() {
        super(SCHEMA);
    }

    public int getId() {
        return int32(1);
    }

    public String getFunctionType() {
        return string(2);
    }

    /**
     * Only the two message fields, 3 and 5, have presence checks. hasFunction asks has(3), and
     * getFunction reads the same number.
     */
    public boolean hasFunction() {
        return has(3);
    }

    public FunctionMessage getFunction() {
        return message(3);
    }

    public String getNextStep() {
        return string(4);
    }

    /**
     * Asks has(5) for the onError field. getOnError reads field 5 through message(5).
     */
    public boolean hasOnError() {
        return has(5);
    }

    public ResultProto getOnError() {
        return message(5);
    }

    public static StepProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new StepProto(), data);
    }
}
