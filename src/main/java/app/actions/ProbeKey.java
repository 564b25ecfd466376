package app.actions;

/**
 * How a tagged field's number is encoded; the bindings use the one default encoding.
 */
public enum ProbeKey {
    INSTANCE
}
