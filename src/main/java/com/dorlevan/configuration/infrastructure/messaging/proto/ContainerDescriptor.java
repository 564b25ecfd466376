/*
 * Read-only view over a tracking container: a list of AccountCredentialsMessage general
 * parameters, a list of Descriptor events, an enabled flag, a string key and a list of
 * VariableProto user properties. ApplicationMessage carries one of these under its field 12.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** A tracking container: parameters, triggers and user properties. */
public final class ContainerDescriptor extends y_2 {

    private static final Schema SCHEMA = new Schema()
            .messages(1, AccountCredentialsMessage::new)
            .messages(2, Descriptor::new)
            .bool(3)
            .string(4)
            .messages(5, VariableProto::new);

    public ContainerDescriptor() {
        super(SCHEMA);
    }

    public List<AccountCredentialsMessage> getGeneralParametersList() {
        return list(1);
    }

    public List<Descriptor> getEventsList() {
        return list(2);
    }

    /**
     * Reads the bool declared at field 3, the only scalar here that is not a string.
     */
    public boolean getEnabled() {
        return bool(3);
    }

    public String getGtmKey() {
        return string(4);
    }

    public List<VariableProto> getUserPropertiesList() {
        return list(5);
    }

    public static ContainerDescriptor parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ContainerDescriptor(), data);
    }
}
