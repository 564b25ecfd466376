package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** A breakpoint: a name and its attributes; as a layout breakpoint, also its size and whether it is the base one. */
public final class BreakpointProto extends y_2 {

    private static final Schema SCHEMA = new Schema()
            .string(1)
            .messages(2, AttributeProto::new)
            .string(3)
            .bool(4);

    public BreakpointProto() {
        super(SCHEMA);
    }

    public String getName() {
        return string(1);
    }

    public List<AttributeProto> getAttributesList() {
        return list(2);
    }

    public String getSize() {
        return string(3);
    }

    public boolean getBase() {
        return bool(4);
    }

    public static BreakpointProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new BreakpointProto(), data);
    }
}
