/*
 * Writes values in protocol buffer wire format to an OutputStream and acts as the encoders
 * context, so registered ObjectEncoders call back into its add methods one field at a time.
 * writeObject dispatches on the runtime type. Scalars, strings and bytes get a tag and a payload,
 * collections repeat the field, and maps become entry messages. Any other type goes to a
 * class-keyed serializer, then a value encoder, then Sized or Enum handling, and finally the
 * fallback. Nested messages are length-prefixed by encoding them twice, the first time into a byte
 * counter.
 */
package app.actions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoWriter implements encoders.ObjectEncoderContext {
   /**
    * Maps an exact runtime class to its ObjectEncoder. Lookups use value.getClass(), so a subclass
    * needs its own entry.
    */
   public final Map serializers;
   public final Map valueEncoders;
   public final encoders.ObjectEncoder fallbackSerializer;
   /**
    * A single ValueWriter reused for every value-encoder call. writeObject resets its fields
    * before each use.
    */
   public final ValueWriter reusableWriter = new ValueWriter(this, 0);
   public static final encoders.FieldDescriptor keyDescriptor;
   public static final encoders.FieldDescriptor valueDescriptor;
   /**
    * Charset used to turn every CharSequence into bytes.
    */
   public static final Charset charset;
   public static final EntryEncoder mapEntryWriter;
   /**
    * Not final because writeMessage temporarily swaps in a byte counter.
    */
   public OutputStream out;

   /**
    * Writes the key with wire type 1, then eight little-endian bytes. For field 3 the key is (3 <<
    * 3) | 1 = 25. With skipDefault, both 0.0 and -0.0 are omitted because they compare equal.
    */
   public final void writeDouble(encoders.FieldDescriptor descriptor, double value, boolean skipDefault) {
      try {
         if (skipDefault && value == 0.0D) {
            return;
         }

         this.writeVarint32(getFieldNumber(descriptor) << 3 | 1);
         this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
      } catch (Throwable thrown) {
         // Any exception, including a checked IOException from the stream, is rethrown unchanged
         // without being declared.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The order of the instanceof checks matters. Double and Float must be matched before the
    * general Number branch, and CharSequence, Collection and Map before the serializer lookup.
    */
   public final void writeObject(encoders.FieldDescriptor descriptor, Object value, boolean skipDefault) {
      try {
         // A null value writes nothing, whatever skipDefault says.
         if (value == null) {
            return;
         }

         if (value instanceof CharSequence) {
            CharSequence text = (CharSequence) value;
            if (skipDefault && text.length() == 0) {
               return;
            }

            this.writeVarint32(getFieldNumber(descriptor) << 3 | 2);
            byte[] bytes = text.toString().getBytes(charset);
            // The length is the encoded byte count, which differs from text.length() for
            // multi-byte characters.
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
         }

         if (value instanceof Collection) {
            for (Object item : (Collection) value) {
               // skipDefault is false, so empty strings or zeros inside a collection are still
               // written. An empty collection writes nothing.
               this.writeObject(descriptor, item, false);
            }
            return;
         }

         if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
               // Each entry becomes its own length-delimited message under the same field number.
               this.writeMessage(mapEntryWriter, descriptor, entry, false);
            }
            return;
         }

         if (value instanceof Double) {
            this.writeDouble(descriptor, (Double) value, skipDefault);
            return;
         }

         if (value instanceof Float) {
            float floatValue = (Float) value;
            if (!skipDefault || floatValue != 0.0F) {
               // Wire type 5 with four little-endian bytes. For field 2 the key is (2 << 3) | 5 =
               // 21.
               this.writeVarint32(getFieldNumber(descriptor) << 3 | 5);
               this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return;
         }

         if (value instanceof Number) {
            // Any other Number, such as Integer or Long, is widened with longValue.
            this.writeInt64(descriptor, ((Number) value).longValue(), skipDefault);
            return;
         }

         if (value instanceof Boolean) {
            this.writeInt32(descriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
         }

         if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
               return;
            }

            this.writeVarint32(getFieldNumber(descriptor) << 3 | 2);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
         }

         // Lookup is by exact class, so a serializer registered for a supertype is not found for a
         // subclass.
         encoders.ObjectEncoder serializer = (encoders.ObjectEncoder) this.serializers.get(value.getClass());
         if (serializer != null) {
            this.writeMessage(serializer, descriptor, value, skipDefault);
            return;
         }

         encoders.Encoder valueEncoder = (encoders.ValueEncoder) this.valueEncoders.get(value.getClass());
         if (valueEncoder != null) {
            ValueWriter writer = this.reusableWriter;
            // These fields must be reset because the writer is shared across calls.
            writer.sealed = false;
            writer.descriptor = descriptor;
            writer.inline = skipDefault;
            valueEncoder.encode(value, writer);
            return;
         }

         if (value instanceof Sized) {
            // Sized and Enum values always pass true, so a size or ordinal of 0 is never written.
            this.writeInt32(descriptor, ((Sized) value).getSize(), true);
            return;
         }

         if (value instanceof Enum) {
            this.writeInt32(descriptor, ((Enum) value).ordinal(), true);
            return;
         }

         this.writeMessage(this.fallbackSerializer, descriptor, value, skipDefault);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Picks the encoding from the tag's qualifier ordinal: 0 is a plain varint, 1 is a zigzag
    * varint and 2 is fixed 32-bit. Any other ordinal writes nothing.
    */
   public final void writeInt32(encoders.FieldDescriptor descriptor, int value, boolean skipDefault) {
      try {
         if (skipDefault && value == 0) {
            return;
         }

         FieldTag tag = getProtoField(descriptor);
         ProbeKey defaultEncoding = ProbeKey.INSTANCE;
         BindingKey binding = (BindingKey) tag;
         int ordinal = binding.qualifier.ordinal();
         int fieldNumber = binding.index;
         switch (ordinal) {
         case 0:
            this.writeVarint32(fieldNumber << 3);
            this.writeVarint32(value);
            return;
         case 1:
            // zigzag encoding for signed values
            this.writeVarint32(fieldNumber << 3);
            // value + value equals value << 1. For -1 this gives -2 ^ -1 = 1, and for 1 it gives
            // 2, so small magnitudes of either sign stay short.
            this.writeVarint32((value + value) ^ (value >> 31));
            return;
         case 2:
            this.writeVarint32(fieldNumber << 3 | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
            return;
         default:
            return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Uses the same qualifier rule as writeInt32, but zigzag works over 64 bits and the fixed form
    * writes eight bytes under wire type 1.
    */
   public final void writeInt64(encoders.FieldDescriptor descriptor, long value, boolean skipDefault) {
      try {
         if (skipDefault && value == 0L) {
            return;
         }

         FieldTag tag = getProtoField(descriptor);
         ProbeKey defaultEncoding = ProbeKey.INSTANCE;
         BindingKey binding = (BindingKey) tag;
         int ordinal = binding.qualifier.ordinal();
         int fieldNumber = binding.index;
         switch (ordinal) {
         case 0:
            this.writeVarint32(fieldNumber << 3);
            this.writeVarint64(value);
            return;
         case 1:
            // zigzag encoding for signed values
            this.writeVarint32(fieldNumber << 3);
            // For -3, (-3 >> 63) is -1 and -3 + -3 is -6, and -1 ^ -6 = 5.
            this.writeVarint64((value >> 63) ^ (value + value));
            return;
         case 2:
            this.writeVarint32(fieldNumber << 3 | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
            return;
         default:
            return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The FieldTag annotation is cast to BindingKey and its index becomes the field number shifted
    * into every key. A descriptor without a FieldTag raises EncodingException.
    */
   public static int getFieldNumber(encoders.FieldDescriptor descriptor) {
      FieldTag tag = descriptor.getAnnotation(FieldTag.class);
      if (tag == null) {
         int code = app.util.ScanHelper.getCodeC();
         String message = "";
         if (code * 5 % code != 0) {
            message = app.analytics3.AppUtils.decryptStringD(124, "");
         }

         throw new encoders.EncodingException(app.util.ScanHelper.xorWithKey(message, 67, 4));
      }

      return ((BindingKey) tag).index;
   }

   /**
    * Returns the whole tag so that writers can read both its number and its qualifier.
    */
   public static FieldTag getProtoField(encoders.FieldDescriptor descriptor) {
      FieldTag tag = descriptor.getAnnotation(FieldTag.class);
      if (tag == null) {
         int flags = app.analytics3.AppUtils.getFlagsL();
         String message = "";
         if (flags * 4 % flags != 0) {
            message = app.model3.TextHelper.repeatText(20, 67, "");
         }

         throw new encoders.EncodingException(app.analytics3.AppUtils.decryptStringC(4, 104, message));
      }

      return tag;
   }

   @Override
   public final encoders.ObjectEncoderContext add(encoders.FieldDescriptor descriptor, Object value) {
      // Registered encoders enter through here with skipDefault true, so null, empty and zero
      // values produce no bytes.
      this.writeObject(descriptor, value, true);
      return this;
   }

   @Override
   public final encoders.ObjectEncoderContext addBoolean(encoders.FieldDescriptor descriptor, boolean value) {
      this.writeInt32(descriptor, value ? 1 : 0, true);
      return this;
   }

   @Override
   public final encoders.ObjectEncoderContext addDouble(encoders.FieldDescriptor descriptor, double value) {
      this.writeDouble(descriptor, value, true);
      return this;
   }

   @Override
   public final encoders.ObjectEncoderContext addInt32(encoders.FieldDescriptor descriptor, int value) {
      this.writeInt32(descriptor, value, true);
      return this;
   }

   @Override
   public final encoders.ObjectEncoderContext addInt64(encoders.FieldDescriptor descriptor, long value) {
      this.writeInt64(descriptor, value, true);
      return this;
   }

   /**
    * Runs the serializer registered for CheckConfig with this writer as context. The root is
    * written without a key or length prefix.
    */
   public final void encode(CheckConfig config) {
      encoders.Encoder serializer = (encoders.ObjectEncoder) this.serializers.get(CheckConfig.class);
      if (serializer == null) {
         String typeName = String.valueOf(CheckConfig.class);
         int resId = app.format.ResourceUtils.getResId();
         String message = "";
         if (resId * 4 % resId != 0) {
            message = strings.StringHelper.decodeKeyed(126, 39, "");
         }

         message = app.format.ResourceUtils.resourceString(3, message).concat(typeName);
         throw new encoders.EncodingException(message);
      }

      serializer.encode(config, this);
   }

   public ProtoWriter(ByteArrayOutputStream out, Map serializers, Map valueEncoders, encoders.ObjectEncoder fallbackSerializer) {
      this.out = out;
      this.serializers = serializers;
      this.valueEncoders = valueEncoders;
      this.fallbackSerializer = fallbackSerializer;
   }

   static {
      int seed = com.google.android.gms.internal.measurement.c1.u();
      String fallback = "";
      if (seed * 4 % seed != 0) {
         fallback = app.model8.TextHelper.decodeSegment(10, "");
      }

      charset = Charset.forName(com.google.android.gms.internal.measurement.c1.v(42, 2, fallback));
      seed = com.google.android.gms.internal.measurement.c1.u();
      fallback = "";
      if (seed * 2 % seed != 0) {
         fallback = app.analytics3.AppUtils.decryptStringD(47, "");
      }

      String name = com.google.android.gms.internal.measurement.c1.v(97, 3, fallback);
      Class<FieldTag> tagClass = FieldTag.class;
      ProbeKey encoding = ProbeKey.INSTANCE;
      HashMap annotations = app.util.SdkHelper.singletonMap(tagClass, new BindingKey(1, encoding));
      // getFieldNumber later reads the BindingKey number back from this annotations map.
      keyDescriptor = new encoders.FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(annotations));
      seed = com.google.android.gms.internal.measurement.c1.u();
      fallback = "";
      if (seed * 2 % seed != 0) {
         fallback = app.util.ScanHelper.xorTransform(83, "");
      }

      name = com.google.android.gms.internal.measurement.c1.v(59, 4, fallback);
      annotations = app.util.SdkHelper.singletonMap(FieldTag.class, new BindingKey(2, encoding));
      valueDescriptor = new encoders.FieldDescriptor(name, androidx.datastore.preferences.protobuf.e_2.h(annotations));
      mapEntryWriter = EntryEncoder.INSTANCE;
   }

   /**
    * The first encoder pass learns the byte count so the length can precede the body. The encoder
    * must produce identical output on both passes.
    */
   public final void writeMessage(encoders.ObjectEncoder encoder, encoders.FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
      long length;
      // first pass only measures the encoded size
      try (ByteCountingStream counter = new ByteCountingStream()) {
         OutputStream previous = this.out;
         this.out = counter;
         try {
            encoder.encode(value, this);
         } finally {
            // Restoring out in finally keeps it on the real stream even if measuring throws.
            this.out = previous;
         }
         length = counter.byteCount;
      }

      // A message that encodes to zero bytes is dropped, key included.
      if (skipDefault && length == 0L) {
         return;
      }

      // For field 4 the key is (4 << 3) | 2 = 34.
      this.writeVarint32(getFieldNumber(descriptor) << 3 | 2);
      this.writeVarint64(length);
      encoder.encode(value, this);
   }

   /**
    * Writes seven bits per byte, lowest group first, with the high bit set on every byte except
    * the last. For example, 300 becomes 0xAC then 0x02.
    */
   public final void writeVarint32(int value) throws IOException {
      while ((value & ~0x7f) != 0) {
         this.out.write(value & 0x7f | 0x80);
         value >>>= 7;
      }

      this.out.write(value & 0x7f);
   }

   public final void writeVarint64(long value) throws IOException {
      while ((~0x7fL & value) != 0L) {
         this.out.write((int) value & 0x7f | 0x80);
         // The unsigned shift makes the loop end, so a negative long takes ten bytes.
         value >>>= 7;
      }

      this.out.write((int) value & 0x7f);
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable propagates.
      throw (T) thrown;
   }
}
