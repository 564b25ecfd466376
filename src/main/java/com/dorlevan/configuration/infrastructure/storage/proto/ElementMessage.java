/*
 * Holds a stored element: a name at field 1, a list of ElementChildMessage at field 2 and a string
 * map of attributes at field 3. The child type comes from the messaging proto package rather than
 * this storage package.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

import com.dorlevan.configuration.infrastructure.messaging.proto.ElementChildMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;
import java.util.Map;

/** A stored element with its children and attributes. */
public final class ElementMessage extends y_2 {

    /**
     * Field 2 builds its children with the ElementChildMessage constructor, so these elements are
     * not ElementMessage themselves.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .messages(2, ElementChildMessage::new)
            .stringMap(3);

    public ElementMessage() {
        super(SCHEMA);
    }

    public String getName() {
        return string(1);
    }

    public List<ElementChildMessage> getElementsList() {
        return list(2);
    }

    public Map<String, String> getAttributesMap() {
        return stringMap(3);
    }

    public static ElementMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ElementMessage(), data);
    }
}
