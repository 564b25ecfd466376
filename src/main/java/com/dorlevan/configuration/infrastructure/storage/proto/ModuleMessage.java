/*
 * Holds a stored module: its name at field 1 and a list of CategoryMessage at field 2. It sits
 * between CatalogMessage above and CategoryMessage below.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** A stored module and its categories. */
public final class ModuleMessage extends y_2 {

    /**
     * The CategoryMessage constructor given here creates each element of field 2.
     */
    private static final Schema SCHEMA = new Schema()
            .string(1)
            .messages(2, CategoryMessage::new);

    public ModuleMessage() {
        super(SCHEMA);
    }

    public String getModule() {
        return string(1);
    }

    public List<CategoryMessage> getCategoriesList() {
        return list(2);
    }

    public static ModuleMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ModuleMessage(), data);
    }
}
