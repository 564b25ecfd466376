/*
 * Read-only view over a trigger event: an int32 id at field 1 and a name string at field 2.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** A trigger event: its id and name. */
public final class EventMessage extends y_2 {

    /**
     * getEventId and getEventName must pass 1 and 2 to match these kinds.
     */
    private static final Schema SCHEMA = new Schema()
            .int32(1)
            .string(2);

    public EventMessage() {
        super(SCHEMA);
    }

    public int getEventId() {
        return int32(1);
    }

    public String getEventName() {
        return string(2);
    }

    public static EventMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new EventMessage(), data);
    }
}
