/*
 * Holds a setting message: id and name strings at fields 1 and 2, an isDefault flag at 3 and a map
 * of string attributes at 4. Each getter reads the field number SCHEMA declares for it.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.Map;

/** A named setting with its attributes. */
public final class SettingProto extends y_2 {

    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .bool(3)
            .stringMap(4);

    public SettingProto() {
        super(SCHEMA);
    }

    public String getId() {
        return string(1);
    }

    public String getName() {
        return string(2);
    }

    public boolean getIsDefault() {
        return bool(3);
    }

    /**
     * Field 4 is declared with stringMap, so the attributes come back as a Map from String to
     * String.
     */
    public Map<String, String> getAttributesMap() {
        return stringMap(4);
    }

    public static SettingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new SettingProto(), data);
    }
}
