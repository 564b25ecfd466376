/*
 * Holds a view message: an id (1), string attributes (2), TemplateProto items (3), GroupProto
 * attribute groups (4), theme and layout names (5 and 6) and visual area names (7). Each getter
 * reads the field number SCHEMA declares.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;
import java.util.Map;

/** A view: its theme, layout, visual areas, templates and attribute groups. */
public final class ViewProto extends y_2 {

    /**
     * Fields 3 and 4 are both message lists but hold different types. They are created through the
     * TemplateProto and GroupProto constructors respectively.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .stringMap(2)
            .messages(3, TemplateProto::new)
            .messages(4, GroupProto::new)
            .string(5)
            .string(6)
            .strings(7);

    public ViewProto() {
        super(SCHEMA);
    }

    public String getId() {
        return string(1);
    }

    public Map<String, String> getAttributesMap() {
        return stringMap(2);
    }

    public List<TemplateProto> getItemsList() {
        return list(3);
    }

    public List<GroupProto> getElementsList() {
        return list(4);
    }

    public String getViewThemeName() {
        return string(5);
    }

    public String getLayoutName() {
        return string(6);
    }

    /**
     * Field 7 is declared with strings, so list(7) yields plain Strings here rather than messages.
     */
    public List<String> getVisualAreasList() {
        return list(7);
    }

    public static ViewProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ViewProto(), data);
    }
}
