/*
 * Encodes objects as protobuf wire-format bytes on the output stream held in the out field.
 * writeObject picks an encoding by runtime type: CharSequence and byte[] as length-delimited
 * fields, Double and Float as fixed 64 and 32 bits, other numbers and booleans through writeInt32
 * or writeInt64. Values of registered types go to their encoders. Nested messages pass through
 * writeMessage, which first points out at a counting stream to learn the length, then restores out
 * and writes key, length and payload. The out field is the shared state in that swap.
 */
package app.model8;

import app.actions.TextShifter;
import app.common.AppUtils;
import app.data.ErrorMessages;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import result.Result2;
import app.util.ScanHelper;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtoWriter implements ObjectEncoderContext {
    /**
     * Charset that turns every CharSequence into bytes in writeObject, before its byte length is
     * written.
     */
    public static final Charset CHARSET;

    /**
     * Descriptors built once in the static block, with ProtoField tags 1 and 2 set on their
     * builders.
     */
    public static final FieldDescriptor firstFieldDescriptor;

    public static final FieldDescriptor secondFieldDescriptor;

    /**
     * Encoder used for each Map entry in writeObject, so every entry becomes its own nested
     * length-delimited message.
     */
    public static final MapEntryEncoder defaultInstance;
    /**
     * Reused for every ValueEncoder call. writeObject resets its consumed, target and strict
     * fields before each use, so a value encoder sees only the current field.
     */
    public final RequestBuilder context = new RequestBuilder(this);

    /**
     * Keyed by exact runtime class, since lookups use getClass(); a subclass does not match an
     * entry registered for its parent.
     */
    public final Map objectEncoders;

    public final Map valueEncoders;

    /**
     * Last resort in writeObject for a value that no earlier branch or registered encoder handles.
     */
    public final ObjectEncoder fallbackEncoder;
    /**
     * Current sink for all writes. writeMessage swaps it for a counting stream and then restores
     * it, so every write helper must go through this field.
     */
    public OutputStream out;

    static {
        int charsetKey = AppUtils.getFlagsV();
        String empty = "";
        String charsetArg = charsetKey * 5 % charsetKey != 0 ? TextHelper.decryptString(19, 80, empty) : empty;
        CHARSET = Charset.forName(AppUtils.decryptStringD(1, charsetArg));
        int firstKey = AppUtils.getFlagsV();
        String firstArg = firstKey * 2 % firstKey != 0 ? ResourceUtils.decryptString(101, empty) : empty;
        String firstName = AppUtils.decryptStringD(3, firstArg);
        Result2 firstBuilder = new Result2();
        firstBuilder.tag = 1;
        HashMap firstProperties = ErrorMessages.mapOf(ProtoField.class, firstBuilder.build());
        firstFieldDescriptor = new FieldDescriptor(firstName, androidx.datastore.preferences.protobuf.e_2.h(firstProperties));

        int secondKey = AppUtils.getFlagsV();
        String secondArg = secondKey * 2 % secondKey == 0 ? empty : com.google.android.gms.internal.measurement.c1.v(11, 105, empty);
        String secondName = AppUtils.decryptStringD(4, secondArg);
        Result2 secondBuilder = new Result2();
        secondBuilder.tag = 2;
        HashMap secondProperties = ErrorMessages.mapOf(ProtoField.class, secondBuilder.build());
        secondFieldDescriptor = new FieldDescriptor(secondName, androidx.datastore.preferences.protobuf.e_2.h(secondProperties));
        defaultInstance = MapEntryEncoder.INSTANCE;
    }

    public ProtoWriter(ByteArrayOutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void writeDouble(FieldDescriptor field, double value, boolean skipDefault) {
        try {
            // With skipDefault, 0.0 writes nothing; -0.0 also equals 0.0 under == and is skipped
            // too, while NaN is written.
            if (skipDefault && value == 0.0D) {
                return;
            }
            // The key is the field number shifted left 3 with wire type 1 (64-bit). Field 3 gives
            // 3<<3|1 = 25, one varint byte.
            writeVarint32(fieldNumberOf(field) << 3 | 1);
            ByteBuffer buffer = ByteBuffer.allocate(8);
            // Protobuf fixed-width values are little-endian but ByteBuffer starts big-endian, so
            // the order must be set before putDouble.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            this.out.write(buffer.putDouble(value).array());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void writeObject(FieldDescriptor field, Object value, boolean skipDefault) {
        try {
            // Null is never written, even when skipDefault is false.
            if (value == null) {
                return;
            }
            if (value instanceof CharSequence) {
                CharSequence sequence = (CharSequence) value;
                if (skipDefault && sequence.length() == 0) {
                    return;
                }
                // Wire type 2: key, then the varint byte length of the encoded text (not its char
                // count), then the bytes.
                writeVarint32(2 | (fieldNumberOf(field) << 3));
                byte[] bytes = sequence.toString().getBytes(CHARSET);
                writeVarint32(bytes.length);
                this.out.write(bytes);
                return;
            }
            if (value instanceof Collection) {
                // Each element becomes its own occurrence of the same field with skipDefault
                // false, so empty strings and zeros inside a collection still appear.
                for (Object element : (Collection) value) {
                    writeObject(field, element, false);
                }
                return;
            }
            if (value instanceof Map) {
                for (Object entry : ((Map) value).entrySet()) {
                    // Map entries use the shared map-entry encoder, one nested message per entry.
                    writeMessage(defaultInstance, field, entry, false);
                }
                return;
            }
            // Double and Float are checked before Number so they keep fixed 64- and 32-bit
            // encodings instead of passing through longValue.
            if (value instanceof Double) {
                writeDouble(field, ((Double) value).doubleValue(), skipDefault);
                return;
            }
            if (value instanceof Float) {
                float floatValue = ((Float) value).floatValue();
                if (skipDefault && floatValue == 0.0F) {
                    return;
                }
                // Wire type 5 (32-bit) key, then four little-endian bytes.
                writeVarint32(5 | (fieldNumberOf(field) << 3));
                ByteBuffer buffer = ByteBuffer.allocate(4);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                this.out.write(buffer.putFloat(floatValue).array());
                return;
            }
            if (value instanceof Number) {
                // Other Number types go through longValue, which drops any fractional part.
                writeInt64(field, ((Number) value).longValue(), skipDefault);
                return;
            }
            if (value instanceof Boolean) {
                // true becomes 1 and false 0, so with skipDefault a false value writes nothing.
                writeInt32(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
                return;
            }
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                if (skipDefault && bytes.length == 0) {
                    return;
                }
                writeVarint32(2 | (fieldNumberOf(field) << 3));
                writeVarint32(bytes.length);
                this.out.write(bytes);
                return;
            }
            // Registered encoders are tried before the SizeProvider and Enum branches, so a
            // registration for such a class takes precedence.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                writeMessage(objectEncoder, field, value, skipDefault);
                return;
            }
            Encoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                RequestBuilder valueContext = this.context;
                // Reset before each call so state from a previous value encoder does not carry
                // over.
                valueContext.consumed = false;
                valueContext.target = field;
                valueContext.strict = skipDefault;
                valueEncoder.encode(value, valueContext);
                return;
            }
            if (value instanceof SizeProvider) {
                // Always passes skipDefault as true, so a size of 0 is left out even when the
                // caller asked to keep defaults.
                writeInt32(field, ((SizeProvider) value).size(), true);
                return;
            }
            if (value instanceof Enum) {
                // Written as the ordinal, so reordering constants changes the encoded numbers.
                // Ordinal 0 is always left out.
                writeInt32(field, ((Enum) value).ordinal(), true);
                return;
            }
            writeMessage(this.fallbackEncoder, field, value, skipDefault);
        } catch (Throwable thrown) {
            // Every Throwable, including a checked IOException from the stream, leaves unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    public final void writeInt32(FieldDescriptor field, int value, boolean skipDefault) {
        try {
            if (skipDefault && value == 0) {
                return;
            }
            // The annotation value's ordinal picks the encoding: 0 plain varint, 1 zigzag varint,
            // 2 fixed 32-bit. Any other ordinal matches no case and writes nothing, not even the
            // key.
            FieldAnnotationImpl annotation = (FieldAnnotationImpl) fieldAnnotationOf(field);
            int tag = annotation.tag;
            switch (annotation.value.ordinal()) {
                case 0:
                    writeVarint32(tag << 3);
                    // A negative int goes through writeVarint32's unsigned shift and takes 5
                    // bytes: -1 becomes FF FF FF FF 0F.
                    writeVarint32(value);
                    break;
                case 1:
                    // zigzag encoding for signed values
                    writeVarint32(tag << 3);
                    // Small magnitudes get small codes: 0→0, -1→1, 1→2, -2→3. For -1, (-2)^(-1) =
                    // 1.
                    writeVarint32((value << 1) ^ (value >> 31));
                    break;
                case 2:
                    // Wire type 5 key, then four little-endian bytes.
                    writeVarint32(tag << 3 | 5);
                    ByteBuffer buffer = ByteBuffer.allocate(4);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    this.out.write(buffer.putInt(value).array());
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void writeInt64(FieldDescriptor field, long value, boolean skipDefault) {
        try {
            if (skipDefault && value == 0L) {
                return;
            }
            FieldAnnotationImpl annotation = (FieldAnnotationImpl) fieldAnnotationOf(field);
            int tag = annotation.tag;
            switch (annotation.value.ordinal()) {
                case 0:
                    writeVarint32(tag << 3);
                    // A negative long takes 10 bytes, since writeVarint64 shifts unsigned until
                    // all 64 bits are used up.
                    writeVarint64(value);
                    break;
                case 1:
                    // zigzag encoding for signed values
                    writeVarint32(tag << 3);
                    // 64-bit zigzag: -1 becomes 1 and 2 becomes 4, so small negatives stay short.
                    writeVarint64((value >> 63) ^ (value << 1));
                    break;
                case 2:
                    // Wire type 1 key, then eight little-endian bytes.
                    writeVarint32(tag << 3 | 1);
                    ByteBuffer buffer = ByteBuffer.allocate(8);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    this.out.write(buffer.putLong(value).array());
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void writeMessage(ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // first pass only counts the encoded size of the nested message
        ByteCountingStream counter = new ByteCountingStream();
        // The encoder runs twice, once to measure and once to write. It must produce the same
        // bytes both times or the length prefix will not match the payload.
        long length;
        try {
            OutputStream original = this.out;
            // Every write during the first encode lands in the counter, not the real stream.
            this.out = counter;
            try {
                encoder.encode(value, this);
            } finally {
                // Restoring in finally keeps the real stream in place even when the encoder
                // throws.
                this.out = original;
            }
            length = counter.byteCount;
        } catch (Throwable thrown) {
            try {
                counter.close();
            } catch (Throwable ignored) {
            }
            throw thrown;
        }
        counter.close();
        // With skipDefault, a nested message that encodes to zero bytes is left out entirely.
        if (skipDefault && length == 0L) {
            return;
        }
        // Wire type 2 key, then the counted length as a varint, then the second encode into the
        // restored stream.
        writeVarint32(fieldNumberOf(field) << 3 | 2);
        writeVarint64(length);
        encoder.encode(value, this);
    }

    /**
     * Throws EncodingException when the descriptor has no ProtoField property; otherwise the
     * annotation's tag is the field number.
     */
    public static int fieldNumberOf(FieldDescriptor field) {
        ProtoField annotation = field.getProperty(ProtoField.class);
        if (annotation == null) {
            int key = com.google.android.gms.internal.measurement.c1.u();
            throw new EncodingException(com.google.android.gms.internal.measurement.c1.v(35, 3,
                    key * 4 % key == 0 ? "" : TextShifter.xorStringShifted(99, 123, "")));
        }
        return ((FieldAnnotationImpl) annotation).tag;
    }

    /**
     * Same lookup and failure as fieldNumberOf, but returns the whole annotation so callers can
     * read both tag and value.
     */
    public static ProtoField fieldAnnotationOf(FieldDescriptor field) {
        ProtoField annotation = field.getProperty(ProtoField.class);
        if (annotation == null) {
            int key = AppUtils.getFlagsL();
            throw new EncodingException(AppUtils.decryptStringC(4, 28,
                    key * 4 % key == 0 ? "" : AppUtils.decryptStringD(44, "")));
        }
        return annotation;
    }

    /**
     * Each add method passes skipDefault as true, so zero, false, empty text, empty byte arrays
     * and empty nested messages are left out. Each returns this so calls can be chained.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) {
        writeObject(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) {
        writeInt32(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext addDouble(FieldDescriptor field, double value) {
        writeDouble(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext addInt32(FieldDescriptor field, int value) {
        writeInt32(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext addInt64(FieldDescriptor field, long value) {
        writeInt64(field, value, true);
        return this;
    }

    /**
     * Needs an ObjectEncoder registered under ConfigHolder.class, else it throws EncodingException
     * with the class name appended. The config's fields are written at top level with no key or
     * length prefix.
     */
    public final void writeConfig(ConfigHolder config) {
        Encoder encoder = (ObjectEncoder) this.objectEncoders.get(ConfigHolder.class);
        if (encoder == null) {
            String className = String.valueOf(ConfigHolder.class);
            int key = ScanHelper.getCodeA();
            String message = ScanHelper.xorTransform(3,
                    key * 4 % key == 0 ? "" : ScanHelper.xorWithKey("", 52, 19)).concat(className);
            throw new EncodingException(message);
        }
        encoder.encode(config, this);
    }

    // varint: 7 bits per byte, high bit set while more bytes follow
    public final void writeVarint32(int value) throws IOException {
        // Example: 300 is binary 1_0010_1100. The low 7 bits give 0x2C|0x80 = 0xAC, then 300>>>7 =
        // 2 is written as 0x02. The unsigned shift ends any negative input after 5 bytes.
        for (; (value & ~0x7f) != 0L; value >>>= 7) {
            this.out.write(value & 0x7f | 0x80);
        }
        this.out.write(value & 0x7f);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme over 64 bits. The loop runs until no bits above the low seven remain, so a
        // negative value needs 10 bytes.
        for (; (~0x7fL & value) != 0L; value >>>= 7) {
            this.out.write((int) value & 0x7f | 0x80);
        }
        this.out.write((int) value & 0x7f);
    }

    /**
     * The cast to an inferred unchecked type lets checked exceptions escape without being declared
     * or wrapped. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
