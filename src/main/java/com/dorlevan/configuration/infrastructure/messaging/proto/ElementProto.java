/*
 * Read-only view over an element that nests: a tag, a string attribute map and a repeated field 3
 * of further ElementProto entries returned by getParametersList.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;
import java.util.Map;

/** An element with its attributes and nested parameter elements. */
public final class ElementProto extends y_2 {

    /**
     * Field 3 uses ElementProto::new, so parameters are themselves elements; FunctionMessage also
     * holds its parameters in this type.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .stringMap(2)
            .messages(3, ElementProto::new);

    public ElementProto() {
        super(SCHEMA);
    }

    public String getTag() {
        return string(1);
    }

    public Map<String, String> getAttributesMap() {
        return stringMap(2);
    }

    public List<ElementProto> getParametersList() {
        return list(3);
    }

    public static ElementProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ElementProto(), data);
    }
}
