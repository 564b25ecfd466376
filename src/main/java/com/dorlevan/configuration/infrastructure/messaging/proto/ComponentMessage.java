/*
 * Read-only view over a service component: four string fields, then two repeated KeyValueMessage
 * lists for inputs and outputs and two repeated ProcessMessage lists for events and messages.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** A service component: its action, parameters, events and messages. */
public final class ComponentMessage extends y_2 {

    /**
     * Fields 5 and 6 share one element type, as do 7 and 8, so the field number alone decides
     * which getter sees which list; keep these numbers in step with the getters.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .string(3)
            .string(4)
            .messages(5, KeyValueMessage::new)
            .messages(6, KeyValueMessage::new)
            .messages(7, ProcessMessage::new)
            .messages(8, ProcessMessage::new);

    public ComponentMessage() {
        super(SCHEMA);
    }

    public String getId() {
        return string(1);
    }

    public String getType() {
        return string(2);
    }

    public String getAction() {
        return string(3);
    }

    public String getOnload() {
        return string(4);
    }

    public List<KeyValueMessage> getInputsList() {
        return list(5);
    }

    public List<KeyValueMessage> getOutputsList() {
        return list(6);
    }

    public List<ProcessMessage> getEventsList() {
        return list(7);
    }

    public List<ProcessMessage> getMessagesList() {
        return list(8);
    }

    public static ComponentMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ComponentMessage(), data);
    }
}
