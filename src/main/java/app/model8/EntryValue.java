package app.model8;

/** The entry value part of a {@link ResultHolder}: the details that come with a result. */
public class EntryValue {
}
