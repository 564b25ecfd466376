package app.encoding;

/**
 * Turns the objects that scripts exchange with the program into text (JSON) and back.
 */
public interface Encoder {
    String encode(Object value);

    <T> T decode(String text, Class<T> type);
}
