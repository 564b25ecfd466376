/*
 * Read-only view over a child element: a tag string, a class string and a repeated list of
 * KeyValueMessage properties.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** A child element with its class and properties. */
public final class ElementChildMessage extends y_2 {

    /**
     * Properties are an ordered list of id and value pairs, not a string map as in ElementProto,
     * so reading one by id means scanning the list.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .messages(3, KeyValueMessage::new);

    public ElementChildMessage() {
        super(SCHEMA);
    }

    public String getTag() {
        return string(1);
    }

    public String getElementClass() {
        return string(2);
    }

    public List<KeyValueMessage> getPropertiesList() {
        return list(3);
    }

    public static ElementChildMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ElementChildMessage(), data);
    }
}
