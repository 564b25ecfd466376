/*
 * Holds a template message: a list of GroupProto attribute groups at field 1 and a string map of
 * attributes at field 2. ViewProto holds a list of these templates as its items.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;
import java.util.Map;

/** A template: attribute groups and attributes. */
public final class TemplateProto extends y_2 {

    /**
     * The GroupProto constructor given here creates each element of field 1, which getElementsList
     * returns.
     */
    private static final Schema SCHEMA = new Schema()
            .messages(1, GroupProto::new)
            .stringMap(2);

    public TemplateProto() {
        super(SCHEMA);
    }

    public List<GroupProto> getElementsList() {
        return list(1);
    }

    public Map<String, String> getAttributesMap() {
        return stringMap(2);
    }

    public static TemplateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new TemplateProto(), data);
    }
}
