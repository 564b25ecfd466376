package app.support;

/** The host that scan sessions hand their requests to; {@link Notifier} is the kind that sends them. */
public interface Broadcaster {
}
