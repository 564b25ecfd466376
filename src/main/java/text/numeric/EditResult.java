/*
 * Holds a state's answer to an edit: shown text, formatted text, caret and status flags.
 */
package text.numeric;

public final class EditResult {
    public String displayText;
    public int cursor;
    public String text;
    public boolean valid;
    public boolean changed, complete;
}
