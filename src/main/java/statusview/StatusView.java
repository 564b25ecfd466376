package statusview;

/**
 * A view that shows short status messages.
 */
public interface StatusView {
    /** Shows the message with that id (a {@link messages.StatusMessage} id). */
    void showMessage(int messageId);
}
