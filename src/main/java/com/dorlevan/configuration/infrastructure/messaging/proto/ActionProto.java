/*
 * Read-only view over an action message: three string fields (id, next, error next) and a repeated
 * field 4 whose entries are built as StepProto instances.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** An action: its steps and where it goes next. */
public final class ActionProto extends y_2 {

    /**
     * The StepProto::new supplier sets the element type of field 4, and the element type declared
     * by getStepsList must match it.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .string(3)
            .messages(4, StepProto::new);

    public ActionProto() {
        super(SCHEMA);
    }

    public String getId() {
        return string(1);
    }

    public String getNext() {
        return string(2);
    }

    public String getOnErrorNext() {
        return string(3);
    }

    public List<StepProto> getStepsList() {
        return list(4);
    }

    public static ActionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ActionProto(), data);
    }
}
