package app.recognizer;

/**
 * A recognizer that the scan runs only while its options enable it.
 */
public interface OptionalRecognizer {
    Options getOptions();

    interface Options {
        boolean isEnabled();
    }
}
