package app.services;

/** Where the program's parts register their event handlers by name. */
public interface Logger {
}
