package fields;

/** Adapters of field values. */
public final class FieldAdapters {

    private FieldAdapters() {
    }

    /** Turns a raw field value into the form it is stored in. */
    public interface FieldAdapter {
        String normalize(String raw);
    }
}
