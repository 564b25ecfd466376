/*
 * Holds a stored category: its name at field 1 and a list of ElementMessage at field 2. It sits
 * between ModuleMessage above and ElementMessage below.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** A stored category and its elements. */
public final class CategoryMessage extends y_2 {

    /**
     * The ElementMessage constructor given here creates each element of field 2, which
     * getElementsList returns.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .messages(2, ElementMessage::new);

    public CategoryMessage() {
        super(SCHEMA);
    }

    public String getCategory() {
        return string(1);
    }

    public List<ElementMessage> getElementsList() {
        return list(2);
    }

    public static CategoryMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new CategoryMessage(), data);
    }
}
