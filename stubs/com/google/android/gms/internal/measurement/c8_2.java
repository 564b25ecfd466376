// Stand-in for an obfuscated class of Play services measurement (the base of its protobuf-lite
// messages, with the base of their builders): not the real library.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A message: named fields, each holding a String, Long, Double, Float, Boolean, a nested message or a
 * list of those (a repeated field). {@link #j()} writes the message in this stand-in's own binary form,
 * which {@link a_2#mergeFrom(byte[])} reads back; it is not the wire format of the real library.
 */
public abstract class c8_2 {

    /** The set fields by name; a field that is not set is absent. */
    public final TreeMap<String, Object> fields = new TreeMap<>();

    final Object field(String name) {
        return fields.get(name);
    }

    final void setField(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        fields.put(name, value);
    }

    final void clearField(String name) {
        fields.remove(name);
    }

    @SuppressWarnings("unchecked")
    final <T> List<T> repeated(String name) {
        Object list = fields.get(name);
        if (list == null) {
            list = new ArrayList<T>();
            fields.put(name, list);
        }
        return (List<T>) list;
    }

    /** The message in its binary form. */
    public final byte[] j() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            write(out, this);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The size of the binary form; the argument (a schema in the real library) is not used. */
    public final int g(Object schema) {
        return j().length;
    }

    /** A deep copy of this message. */
    final c8_2 copy() {
        try {
            c8_2 copy = getClass().getDeclaredConstructor().newInstance();
            read(new DataInputStream(new ByteArrayInputStream(j())), copy);
            return copy;
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(DataOutputStream out, c8_2 message) throws IOException {
        out.writeInt(message.fields.size());
        for (Map.Entry<String, Object> entry : message.fields.entrySet()) {
            out.writeUTF(entry.getKey());
            writeValue(out, entry.getValue());
        }
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value instanceof String) {
            out.writeByte(1);
            out.writeUTF((String) value);
        } else if (value instanceof Long) {
            out.writeByte(2);
            out.writeLong((Long) value);
        } else if (value instanceof Double) {
            out.writeByte(3);
            out.writeDouble((Double) value);
        } else if (value instanceof Float) {
            out.writeByte(4);
            out.writeFloat((Float) value);
        } else if (value instanceof Boolean) {
            out.writeByte(5);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Integer) {
            out.writeByte(6);
            out.writeInt((Integer) value);
        } else if (value instanceof c8_2) {
            out.writeByte(7);
            out.writeUTF(value.getClass().getName());
            write(out, (c8_2) value);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.writeByte(8);
            out.writeInt(list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else {
            throw new IOException(String.valueOf(value));
        }
    }

    private static void read(DataInputStream in, c8_2 message) throws IOException {
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String name = in.readUTF();
            message.fields.put(name, readValue(in));
        }
    }

    private static Object readValue(DataInputStream in) throws IOException {
        int type = in.readByte();
        switch (type) {
            case 1:
                return in.readUTF();
            case 2:
                return in.readLong();
            case 3:
                return in.readDouble();
            case 4:
                return in.readFloat();
            case 5:
                return in.readBoolean();
            case 6:
                return in.readInt();
            case 7:
                try {
                    c8_2 nested = (c8_2) Class.forName(in.readUTF()).getDeclaredConstructor().newInstance();
                    read(in, nested);
                    return nested;
                } catch (ReflectiveOperationException e) {
                    throw new IOException(e);
                }
            case 8:
                int size = in.readInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            default:
                throw new IOException(String.valueOf(type));
        }
    }

    /** A builder: it edits its message {@link #b}; {@link #h()} hands out a copy of it. */
    public abstract static class a_2 {
        public c8_2 b;

        protected a_2(c8_2 message) {
            this.b = message;
        }

        /** The copy-on-write point of the real builder; this stand-in edits its message in place. */
        public final void j() {
        }

        /** The message built so far, as a copy that later edits of the builder do not change. */
        public final c8_2 h() {
            return b.copy();
        }

        /** A new builder of the same kind holding a copy of the message built so far. */
        @Override
        public a_2 clone() {
            c8_2 copy = b.copy();
            for (java.lang.reflect.Constructor<?> constructor : getClass().getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isInstance(copy)) {
                    try {
                        constructor.setAccessible(true);
                        return (a_2) constructor.newInstance(copy);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            throw new IllegalStateException(getClass().getName());
        }

        /** Adds the fields of a message in binary form (see {@link c8_2#j()}) to the message being built. */
        public final a_2 mergeFrom(byte[] data) throws IOException {
            read(new DataInputStream(new ByteArrayInputStream(data)), b);
            return this;
        }
    }
}
