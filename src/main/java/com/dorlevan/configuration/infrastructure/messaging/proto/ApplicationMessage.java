/*
 * Read-only view over the top-level application message: seven scalar fields, a string map of
 * properties, a repeated ValueProto list of SDKs and four single nested messages at fields 10 to
 * 13. Each of those four is read through two methods, a has check and a getter, that pass the same
 * field number, so callers can check before reading the error branch, aliases, tracking container
 * or breakpoints.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;
import java.util.Map;

/**
 * An application (the main module or a library): its name, version, institution, theme, start views,
 * properties and SDKs, with its error branch, aliases, tracking container and breakpoints when set.
 */
public final class ApplicationMessage extends y_2 {

    /**
     * Field 3 is the only bool; fields 10 to 13 are declared with message rather than messages,
     * and their getters return one object rather than a List.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .bool(3)
            .string(4)
            .string(5)
            .string(6)
            .string(7)
            .stringMap(8)
            .messages(9, ValueProto::new)
            .message(10, ResultProto::new)
            .message(11, AliasesMessage::new)
            .message(12, ContainerDescriptor::new)
            .message(13, TriggerProto::new);

    public ApplicationMessage() {
        super(SCHEMA);
    }

    public String getName() {
        return string(1);
    }

    public String getVersion() {
        return string(2);
    }

    public boolean getIsMainModule() {
        return bool(3);
    }

    public String getInstitutionCode() {
        return string(4);
    }

    public String getApplicationTheme() {
        return string(5);
    }

    public String getStartView() {
        return string(6);
    }

    public String getPushStartView() {
        return string(7);
    }

    public Map<String, String> getPropertiesMap() {
        return stringMap(8);
    }

    public List<ValueProto> getSdksList() {
        return list(9);
    }

    /**
     * has(10) and message(10) must use the same number as the ResultProto entry in SCHEMA; the
     * other three pairs keep the same rule with 11, 12 and 13.
     */
    public boolean hasErrorBranch() {
        return has(10);
    }

    public ResultProto getErrorBranch() {
        return message(10);
    }

    public boolean hasAliases() {
        return has(11);
    }

    public AliasesMessage getAliases() {
        return message(11);
    }

    public boolean hasTrackingMetadata() {
        return has(12);
    }

    public ContainerDescriptor getTrackingMetadata() {
        return message(12);
    }

    public boolean hasBreakpoints() {
        return has(13);
    }

    public TriggerProto getBreakpoints() {
        return message(13);
    }

    public static ApplicationMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ApplicationMessage(), data);
    }
}
