package app.factory;

/** Makes or hands out one object on request. */
public interface Supplier {
    Object get();
}
