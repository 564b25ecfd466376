package app.config3;

public final class ItemEntry {
    public String name;
}
