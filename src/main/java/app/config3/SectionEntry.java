package app.config3;

public final class SectionEntry {
    public String name;
}
