package app.glyph;

/**
 * Hidden strings: the seeds are non-zero and the decoders hand back their text.
 */
public final class GlyphTable {

    private GlyphTable() {
    }

    public static String translate(int key, String text) {
        return text;
    }
}
