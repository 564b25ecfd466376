/*
 * Read-only view over a layout: a name, one orientation string for landscape and one for portrait,
 * a ComponentProto list of visual areas for each orientation and a string attribute map.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;
import java.util.Map;

/** A layout with its visual areas for each orientation. */
public final class LayoutMessage extends y_2 {

    /**
     * Fields 4 and 5 are both ComponentProto lists, so only the number separates landscape areas
     * from portrait ones; string 2 pairs with list 4 and string 3 with list 5.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .string(3)
            .messages(4, ComponentProto::new)
            .messages(5, ComponentProto::new)
            .stringMap(6);

    public LayoutMessage() {
        super(SCHEMA);
    }

    public String getName() {
        return string(1);
    }

    public String getOrientationLandscape() {
        return string(2);
    }

    public String getOrientationPortrait() {
        return string(3);
    }

    public List<ComponentProto> getVisualAreasLandscapeList() {
        return list(4);
    }

    public List<ComponentProto> getVisualAreasPortraitList() {
        return list(5);
    }

    public Map<String, String> getAttributesMap() {
        return stringMap(6);
    }

    public static LayoutMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new LayoutMessage(), data);
    }
}
