// Stand-in for the obfuscated protobuf-lite message base class com.google.protobuf.y_2: not the real library.
// The configuration messages extend it. Each message describes its fields in a Schema; this class reads
// the protobuf wire format for all of them with protobuf-javalite's CodedInputStream and keeps the values.
package com.google.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public abstract class y_2 {

    private static final int STRING = 1;
    private static final int BOOL = 2;
    private static final int INT32 = 3;
    private static final int STRING_MAP = 4;
    private static final int STRINGS = 5;
    private static final int MESSAGES = 6;
    private static final int MESSAGE = 7;

    /** The fields of one message type: their numbers, kinds and, for embedded messages, their factories. */
    public static final class Schema {
        private int[] kinds = new int[0];
        private Supplier<?>[] factories = new Supplier<?>[0];

        private Schema add(int number, int kind, Supplier<? extends y_2> factory) {
            if (number >= kinds.length) {
                int size = number + 1;
                int[] grownKinds = new int[size];
                System.arraycopy(kinds, 0, grownKinds, 0, kinds.length);
                Supplier<?>[] grownFactories = new Supplier<?>[size];
                System.arraycopy(factories, 0, grownFactories, 0, factories.length);
                kinds = grownKinds;
                factories = grownFactories;
            }
            kinds[number] = kind;
            factories[number] = factory;
            return this;
        }

        public Schema string(int number) {
            return add(number, STRING, null);
        }

        public Schema bool(int number) {
            return add(number, BOOL, null);
        }

        public Schema int32(int number) {
            return add(number, INT32, null);
        }

        /** A map<string, string> field. */
        public Schema stringMap(int number) {
            return add(number, STRING_MAP, null);
        }

        /** A repeated string field. */
        public Schema strings(int number) {
            return add(number, STRINGS, null);
        }

        /** A repeated message field. */
        public Schema messages(int number, Supplier<? extends y_2> factory) {
            return add(number, MESSAGES, factory);
        }

        /** A single embedded message field. */
        public Schema message(int number, Supplier<? extends y_2> factory) {
            return add(number, MESSAGE, factory);
        }

        private int kind(int number) {
            return number > 0 && number < kinds.length ? kinds[number] : 0;
        }
    }

    private final Schema schema;
    private final Object[] values;

    protected y_2(Schema schema) {
        this.schema = schema;
        this.values = new Object[schema.kinds.length];
        for (int number = 1; number < values.length; number++) {
            switch (schema.kinds[number]) {
                case STRING:
                    values[number] = "";
                    break;
                case BOOL:
                    values[number] = Boolean.FALSE;
                    break;
                case INT32:
                    values[number] = 0;
                    break;
                case STRING_MAP:
                    values[number] = new LinkedHashMap<String, String>();
                    break;
                case STRINGS:
                case MESSAGES:
                    values[number] = new ArrayList<>();
                    break;
                default:
                    break;
            }
        }
    }

    protected final String string(int number) {
        return (String) values[number];
    }

    protected final boolean bool(int number) {
        return (Boolean) values[number];
    }

    protected final int int32(int number) {
        return (Integer) values[number];
    }

    @SuppressWarnings("unchecked")
    protected final Map<String, String> stringMap(int number) {
        return (Map<String, String>) values[number];
    }

    @SuppressWarnings("unchecked")
    protected final <T> List<T> list(int number) {
        return (List<T>) values[number];
    }

    protected final boolean has(int number) {
        return values[number] != null;
    }

    /** The embedded message, or the message type's default (empty) instance when it is not set. */
    @SuppressWarnings("unchecked")
    protected final <T extends y_2> T message(int number) {
        Object value = values[number];
        return (T) (value != null ? value : schema.factories[number].get());
    }

    protected static <T extends y_2> T parseFrom(T message, byte[] data) throws InvalidProtocolBufferException {
        try {
            ((y_2) message).mergeFrom(CodedInputStream.newInstance(data));
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return message;
    }

    private void mergeFrom(CodedInputStream input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Unknown fields, and fields with an unexpected wire type, are skipped and dropped in
            // this stub, unlike protobuf-lite, which keeps them in the message's unknown-field set
            // so they are written back on serialization.
            if (!readField(tag, input) && !input.skipField(tag)) {
                break;
            }
        }
        for (int number = 1; number < values.length; number++) {
            int kind = schema.kinds[number];
            if (kind == STRING_MAP) {
                values[number] = Collections.unmodifiableMap(stringMap(number));
            } else if (kind == STRINGS || kind == MESSAGES) {
                values[number] = Collections.unmodifiableList(list(number));
            }
        }
    }

    /** Reads one field; returns false when the tag is not a field of this message with its wire type. */
    private boolean readField(int tag, CodedInputStream input) throws IOException {
        int number = tag >>> 3;
        int wireType = tag & 7;
        int kind = schema.kind(number);
        if (kind == 0) {
            return false;
        }
        boolean varint = kind == BOOL || kind == INT32;
        if (wireType != (varint ? 0 : 2)) {
            return false;
        }
        switch (kind) {
            case STRING:
                values[number] = input.readStringRequireUtf8();
                break;
            case BOOL:
                values[number] = input.readBool();
                break;
            case INT32:
                values[number] = input.readInt32();
                break;
            case STRING_MAP:
                readStringMapEntry(input, stringMap(number));
                break;
            case STRINGS:
                this.<String>list(number).add(input.readStringRequireUtf8());
                break;
            case MESSAGES:
                this.<y_2>list(number).add(readMessage(input, number));
                break;
            default:
                // When a single embedded message field appears more than once, the later
                // occurrence replaces the earlier one in this stub, whereas protobuf merges the
                // occurrences into one message.
                values[number] = readMessage(input, number);
                break;
        }
        return true;
    }

    private y_2 readMessage(CodedInputStream input, int number) throws IOException {
        y_2 message = (y_2) schema.factories[number].get();
        int length = input.readRawVarint32();
        int oldLimit = input.pushLimit(length);
        message.mergeFrom(input);
        input.popLimit(oldLimit);
        return message;
    }

    /** Reads one entry of a map<string, string> field: the key is field 1, the value field 2. */
    private static void readStringMapEntry(CodedInputStream input, Map<String, String> map) throws IOException {
        int length = input.readRawVarint32();
        int oldLimit = input.pushLimit(length);
        String key = "";
        String value = "";
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 10) {
                key = input.readStringRequireUtf8();
            } else if (tag == 18) {
                value = input.readStringRequireUtf8();
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        input.popLimit(oldLimit);
        map.put(key, value);
    }
}
