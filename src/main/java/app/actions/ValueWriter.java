/*
 * Writes a single value for one field descriptor into an underlying encoder context, choosing the
 * writer by mode. Mode 0 sends values to a ProtoWriter, and any other mode sends them to a d7.f_2.
 * Each add seals the instance first, so a second add throws EncodingException. The descriptor and
 * inline fields are read at every add; the constructor leaves descriptor unset and inline false.
 */
package app.actions;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoderContext;
import app.util.ScanHelper;

public final class ValueWriter implements ValueEncoderContext {
    public FieldDescriptor descriptor;
    public final int mode;
    /**
     * Becomes true on the first add; nothing in this class resets it.
     */
    public boolean sealed;
    public boolean inline;
    public final ObjectEncoderContext sink;

    @Override
    public final ValueEncoderContext add(String str) {
        int i = this.mode;
        ObjectEncoderContext objectEncoderContext = this.sink;
        // Mode 0 pairs markSealedEmbedded with writeObject, and any other mode pairs
        // markSealedScalar with b on d7.f_2.
        switch (i) {
            case 0:
                // Sealing happens before the write, so even a failed write leaves the instance
                // sealed against further adds.
                markSealedEmbedded();
                ((ProtoWriter) objectEncoderContext).writeObject(this.descriptor, str, this.inline);
                return this;
            default:
                markSealedScalar();
                ((d7.f_2) objectEncoderContext).b(this.descriptor, str, this.inline);
                return this;
        }
    }

    @Override
    public final ValueEncoderContext add(boolean z) {
        int i = this.mode;
        ObjectEncoderContext objectEncoderContext = this.sink;
        switch (i) {
            case 0:
                // The boolean becomes the int 1 for true and 0 for false, for both mode branches.
                markSealedEmbedded();
                ((ProtoWriter) objectEncoderContext).writeInt32(this.descriptor, z ? 1 : 0, this.inline);
                return this;
            default:
                markSealedScalar();
                ((d7.f_2) objectEncoderContext).h(this.descriptor, z ? 1 : 0, this.inline);
                return this;
        }
    }

    public ValueWriter(ObjectEncoderContext objectEncoderContext, int i) {
        this.mode = i;
        this.sealed = false;
        this.inline = false;
        // The sink must be a ProtoWriter when mode is 0 and a d7.f_2 otherwise; otherwise add
        // fails with ClassCastException.
        this.sink = objectEncoderContext;
    }

    // Only one value may be written through this context.
    public final void markSealedScalar() {
        // A second call finds the flag already set and throws EncodingException before anything is
        // written.
        if (this.sealed) {
            int code = ScanHelper.getCodeA();
            throw new EncodingException(ScanHelper.xorTransform(2, code * 4 % code == 0 ? "" : ScanHelper.xorTransform(110, "")));
        }
        this.sealed = true;
    }

    /**
     * Applies the same single-use check to the mode-0 path, building its exception message from a
     * different ScanHelper call.
     */
    public final void markSealedEmbedded() {
        if (this.sealed) {
            int code = ScanHelper.getCodeC();
            throw new EncodingException(ScanHelper.xorWithKey(code * 3 % code == 0 ? "" : ScanHelper.xorTransform(49, ""), 107, 3));
        }
        this.sealed = true;
    }
}
