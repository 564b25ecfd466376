package app.inject;

/** Hands out the value it was set up with, when asked. */
public interface Provider {
    Object get();
}
