package encoders;

/**
 * The context into which an {@link ObjectEncoder} writes an object's fields.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value);

    ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value);

    ObjectEncoderContext addDouble(FieldDescriptor field, double value);

    ObjectEncoderContext addInt32(FieldDescriptor field, int value);

    ObjectEncoderContext addInt64(FieldDescriptor field, long value);
}
