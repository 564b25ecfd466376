package app.contract;

import text.numeric.EditRequest;
import text.numeric.EditResult;

/**
 * The state of one input field's text: how each edit changes it, under the settings it was given.
 * A {@link StateProvider} makes a fresh one for each field.
 */
public interface State {

    /**
     * The kinds of input state.
     */
    enum Type {
        NUMERIC,
        COMMA,
        TRANSLITERATED
    }

    Type getType();

    // The most characters the text may have, or -1 for no limit
    int getMaxLength();

    // The text shown while the field is empty, or null for none
    String getPlaceholder();

    EditResult applyEdit(EditRequest request);

    String getSetting(String settingName);

    boolean isSignAllowed();

    void parseSettings(String settingsString);
}
