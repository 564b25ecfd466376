package app.mapping;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class CharMapper {

    private CharMapper() {
    }

    public static String remap(int key, int shift, String text) {
        return text;
    }
}
