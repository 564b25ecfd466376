/*
 * Sits at the top of the stored tree: a catalog lists ModuleMessage, each module lists
 * CategoryMessage, and each category lists ElementMessage. This class has a single field, the
 * module list.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;
import java.util.List;

/** The stored modules. */
public final class CatalogMessage extends y_2 {

    /**
     * The ModuleMessage constructor given here creates each element of field 1.
     */
    private static final Schema SCHEMA = new Schema()
            .messages(1, ModuleMessage::new);

    public CatalogMessage() {
        super(SCHEMA);
    }

    public List<ModuleMessage> getModulesList() {
        return list(1);
    }

    public static CatalogMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new CatalogMessage(), data);
    }
}
