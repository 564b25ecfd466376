/*
 * Holds a screen message with sequence, visual area and view names at fields 1 to 3, a list of
 * ComponentProto at 4 and the screen's name at 5. Each getter reads its field by the number SCHEMA
 * gives it.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** A screen of a sequence with its components. */
public final class ScreenProto extends y_2 {

    /**
     * Field numbers follow the order of declaration, so the name comes last at 5, after the
     * component list.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .string(3)
            .messages(4, ComponentProto::new)
            .string(5);

    public ScreenProto() {
        super(SCHEMA);
    }

    public String getSequence() {
        return string(1);
    }

    public String getVisualArea() {
        return string(2);
    }

    public String getView() {
        return string(3);
    }

    /**
     * Each element is a ComponentProto created through the factory that SCHEMA gives to field 4.
     */
    public List<ComponentProto> getComponentsList() {
        return list(4);
    }

    public String getName() {
        return string(5);
    }

    public static ScreenProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ScreenProto(), data);
    }
}
