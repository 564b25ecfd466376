/*
 * Read-only view holding two repeated AliasMessage fields, 1 for registers and 2 for arrays;
 * ApplicationMessage carries one of these under field 11.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** The aliases of an application: those of its registers and those of its arrays. */
public final class AliasesMessage extends y_2 {

    /**
     * Both fields share an element type, so only the field number tells registers from arrays, and
     * swapping 1 and 2 here would swap the two lists.
     */
    private static final Schema SCHEMA = new Schema()
            .messages(1, AliasMessage::new)
            .messages(2, AliasMessage::new);

    public AliasesMessage() {
        super(SCHEMA);
    }

    public List<AliasMessage> getRegistersAliasesList() {
        return list(1);
    }

    public List<AliasMessage> getArraysAliasesList() {
        return list(2);
    }

    public static AliasesMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new AliasesMessage(), data);
    }
}
