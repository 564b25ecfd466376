/*
 * Holds a variable message: an int id (1), then name, value type, value and description as strings
 * (2 to 5), and a list of EventMessage trigger events (6). Each getter reads the field number
 * SCHEMA declares.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** A variable: id, name, type, value and the trigger events it is bound to. */
public final class VariableProto extends y_2 {

    private static final Schema SCHEMA = new Schema()
            .int32(1)
            .string(2)
            .string(3)
            .string(4)
            .string(5)
            .messages(6, EventMessage::new);

    public VariableProto() {
        super(SCHEMA);
    }

    public int getId() {
        return int32(1);
    }

    public String getName() {
        return string(2);
    }

    public String getValueType() {
        return string(3);
    }

    /**
     * The value is held as a string at field 4 whatever getValueType names. This class converts
     * nothing.
     */
    public String getValue() {
        return string(4);
    }

    public String getDescription() {
        return string(5);
    }

    /**
     * Each element is an EventMessage created through the factory that SCHEMA gives to field 6.
     */
    public List<EventMessage> getAssociatedTriggerEventsList() {
        return list(6);
    }

    public static VariableProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new VariableProto(), data);
    }
}
