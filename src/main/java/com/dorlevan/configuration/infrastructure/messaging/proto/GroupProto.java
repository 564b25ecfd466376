/*
 * Read-only view over a group: an id string at field 1 and a string attribute map at field 2.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.Map;

/** An identified group of attributes. */
public final class GroupProto extends y_2 {

    /**
     * Attributes use a string map, so each key appears once in what getAttributesMap returns.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .stringMap(2);

    public GroupProto() {
        super(SCHEMA);
    }

    public String getId() {
        return string(1);
    }

    public Map<String, String> getAttributesMap() {
        return stringMap(2);
    }

    public static GroupProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new GroupProto(), data);
    }
}
