package store;

public interface Store {
    void close();

    boolean isEnabled();
}
