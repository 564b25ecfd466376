/*
 * Carries one edit to an input state: the text before the edit, the current text, the caret and
 * whether it was an insert.
 */
package text.numeric;

public final class EditRequest {
    public String previousText;
    public final boolean isInsert;
    public String text;
    public int cursor;

    public EditRequest(String previousText,String text,int caretPos ,boolean isInsert) {
        this.previousText = previousText;
        this.text = text;
        this.cursor = caretPos;
        this.isInsert = isInsert;
    }
}
