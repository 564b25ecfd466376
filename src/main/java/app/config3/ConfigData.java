package app.config3;

import java.util.ArrayList;
import java.util.HashMap;

/** What ConfigXmlParser reads from a configuration file: its level, title, blocks, items and sections. */
public final class ConfigData {
    /** The level that the file states; NONE when it states none that is known. */
    public enum Level {
        NONE,
        ONE,
        TWO,
        THREE,
        FOUR
    }

    public Level level = Level.NONE;
    public String title;
    public final ArrayList<ConfigBlock> blocks = new ArrayList<>();
    /** Items by their upper-case name. */
    public final HashMap<String, ItemEntry> items = new HashMap<>();
    /** Sections by their upper-case name. */
    public final HashMap<String, SectionEntry> sections = new HashMap<>();

    public void addBlock(ConfigBlock block) {
        blocks.add(block);
    }
}
