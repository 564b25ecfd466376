package app.bridge4;

/**
 * The handler the app context holds where no handler is configured: it handles nothing.
 */
public final class EmptyHandler {
    public static final EmptyHandler instance = new EmptyHandler();

    private EmptyHandler() {
    }
}
