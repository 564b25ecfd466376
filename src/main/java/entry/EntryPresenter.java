package entry;

/**
 * Presents the entry screen.
 */
public class EntryPresenter {

    // The state shared by the entry screen's presenters
    public static volatile Object state;
}
