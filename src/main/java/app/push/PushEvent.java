package app.push;

/**
 * Hears how a transfer that a push message asked for goes (see {@code storage.MessageSender#sendRequest}).
 */
public interface PushEvent {
}
