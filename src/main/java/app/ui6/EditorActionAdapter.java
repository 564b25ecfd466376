package app.ui6;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Forwards editor actions to the owning field.
 */
public final class EditorActionAdapter implements TextView.OnEditorActionListener {
    public final EditableField target;

    public EditorActionAdapter(EditableField target) {
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.handleKeyEvent(actionId);
    }
}
