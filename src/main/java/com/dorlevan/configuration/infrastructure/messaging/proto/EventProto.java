/*
 * Read-only view over an event bound to a view component: seven string fields, each with its own
 * getter; Descriptor keeps a repeated list of these as associated components.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** An event bound to a component of a view. */
public final class EventProto extends y_2 {

    /**
     * All seven fields share one kind, so the compiler cannot catch a getter that passes the wrong
     * number; keep 1 to 7 aligned with the getters below.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .string(3)
            .string(4)
            .string(5)
            .string(6)
            .string(7);

    public EventProto() {
        super(SCHEMA);
    }

    public String getSequenceId() {
        return string(1);
    }

    public String getComponentTag() {
        return string(2);
    }

    public String getComponentId() {
        return string(3);
    }

    public String getEventType() {
        return string(4);
    }

    public String getViewId() {
        return string(5);
    }

    public String getVisualArea() {
        return string(6);
    }

    public String getContextId() {
        return string(7);
    }

    public static EventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new EventProto(), data);
    }
}
