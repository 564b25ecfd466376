/*
 * Holds a message with two string fields: field 1 is read as the name and field 2 as the process.
 * Each getter asks for the same field number and kind that SCHEMA declares for it.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.y_2;

/** A named link to a process. */
public final class ProcessMessage extends y_2 {

    private static final Schema SCHEMA = new Schema()
            .string(1)
            .string(2);

    public ProcessMessage() {
        super(SCHEMA);
    }

    public String getName() {
        return string(1);
    }

    public String getProcess() {
        return string(2);
    }

    /**
     * Fills a fresh instance from the bytes. If the data cannot be parsed, it ends in the declared
     * InvalidProtocolBufferException.
     */
    public static ProcessMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(new ProcessMessage(), data);
    }
}
