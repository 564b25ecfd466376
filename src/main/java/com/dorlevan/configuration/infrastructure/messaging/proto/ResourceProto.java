/*
 * Holds a resource message with four string fields (id, hash, format and source file at 1 to 4)
 * and a remote flag at 5. Each getter reads its field by the number SCHEMA declares.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** A resource file, local or remote. */
public final class ResourceProto extends y_2 {

    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2)
            .string(3)
            .string(4)
            .bool(5);

    public ResourceProto() {
        super(SCHEMA);
    }

    public String getId() {
        return string(1);
    }

    public String getHash() {
        return string(2);
    }

    public String getFormat() {
        return string(3);
    }

    public String getSrcFile() {
        return string(4);
    }

    /**
     * Field 5 is declared with bool in SCHEMA, so it is read through bool rather than string. The
     * number and kind used here must stay matched to that entry.
     */
    public boolean getRemote() {
        return bool(5);
    }

    public static ResourceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ResourceProto(), data);
    }
}
