package widgets;

/**
 * The dialog in which the width and height of a configured screen are chosen; its listener applies
 * the chosen size.
 */
public final class SizeDialog {

    private SizeDialog() {
    }

    /** Applies the size that was chosen. */
    public interface Listener {
        void apply();
    }
}
