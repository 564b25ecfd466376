package app.events;

/** Where the program's parts register, by name, what receives its events. */
public interface EventTarget {
}
