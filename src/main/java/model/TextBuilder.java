package model;

/**
 * String-hiding helper; its decode member returns its string argument unchanged.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String buildText(int key, String text) {
        return text;
    }
}
