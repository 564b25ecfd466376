/*
 * Read-only view over a view component that nests into a tree: fields 4 and 10 are repeated
 * ComponentProto entries, so getComponentsList and getVisualAreasList each return children of this
 * same type. Besides those it carries strings, one bool, a string attribute map and a list of
 * BreakpointProto.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;
import java.util.Map;

/** A component or visual area of a view, with its nested components and areas. */
public final class ComponentProto extends y_2 {

    /**
     * The suppliers for 4 and 10 are both ComponentProto::new, which lets a component hold nested
     * components and areas with no depth limit set in this class.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .stringMap(3)
            .messages(4, ComponentProto::new)
            .messages(5, BreakpointProto::new)
            .string(6)
            .bool(7)
            .string(8)
            .string(9)
            .messages(10, ComponentProto::new);

    public ComponentProto() {
        super(SCHEMA);
    }

    public String getName() {
        return string(1);
    }

    public String getComponentClass() {
        return string(2);
    }

    public Map<String, String> getAttributesMap() {
        return stringMap(3);
    }

    public List<ComponentProto> getComponentsList() {
        return list(4);
    }

    public List<BreakpointProto> getBreakpointsList() {
        return list(5);
    }

    public String getSize() {
        return string(6);
    }

    public boolean getIsWrapper() {
        return bool(7);
    }

    public String getOrientation() {
        return string(8);
    }

    public String getDistribution() {
        return string(9);
    }

    public List<ComponentProto> getVisualAreasList() {
        return list(10);
    }

    public static ComponentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ComponentProto(), data);
    }
}
