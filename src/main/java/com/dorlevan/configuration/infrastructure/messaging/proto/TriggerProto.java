/*
 * Holds a trigger message: a type string at field 1 and a list of BreakpointProto entries at field
 * 2. Each getter reads its field by the number SCHEMA declares.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** A trigger and its breakpoints. */
public final class TriggerProto extends y_2 {

    /**
     * The BreakpointProto constructor given here creates each element of field 2.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .messages(2, BreakpointProto::new);

    public TriggerProto() {
        super(SCHEMA);
    }

    public String getType() {
        return string(1);
    }

    public List<BreakpointProto> getBreakpointsList() {
        return list(2);
    }

    public static TriggerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new TriggerProto(), data);
    }
}
