/*
 * Read-only view over a tracking trigger: an int32 id, a name, a VariableProto list of event
 * parameters and an EventProto list of components; ContainerDescriptor lists these under field 2.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** A tracking trigger: its parameters and associated components. */
public final class Descriptor extends y_2 {

    /**
     * Field 1 is int32, so getId returns a primitive int, unlike the string id of ActionProto or
     * GroupProto.
     */
    private static final Schema SCHEMA = new Schema()
            .int32(1)
            .string(2)
            .messages(3, VariableProto::new)
            .messages(4, EventProto::new);

    public Descriptor() {
        super(SCHEMA);
    }

    public int getId() {
        return int32(1);
    }

    public String getName() {
        return string(2);
    }

    public List<VariableProto> getEventParametersList() {
        return list(3);
    }

    public List<EventProto> getAssociatedComponentsList() {
        return list(4);
    }

    public static Descriptor parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new Descriptor(), data);
    }
}
