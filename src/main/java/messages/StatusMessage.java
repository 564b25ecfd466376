package messages;

/**
 * Status messages that a status view shows, by their ids.
 */
public enum StatusMessage {
    DISABLED(1);

    public final int id;

    StatusMessage(int id) {
        this.id = id;
    }
}
