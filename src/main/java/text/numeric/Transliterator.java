package text.numeric;

import app.contract.State;

import java.util.HashMap;

/**
 * Input state that writes the digits of any script (Arabic-Indic, Persian, Devanagari ...) as the
 * ASCII digits 0-9 and keeps every other character as it was typed.
 */
public final class Transliterator implements State {

    public HashMap<String, String> settings;

    // The text with each digit of another script replaced by its ASCII digit
    public static String transliterate(String input) {
        if (input == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(input.length());
        int i = 0;
        while (i < input.length()) {
            int codePoint = input.codePointAt(i);
            int digit = Character.digit(codePoint, 10);
            if (digit >= 0 && Character.isDigit(codePoint)) {
                builder.append((char) ('0' + digit));
            } else {
                builder.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    @Override
    public final Type getType() {
        return Type.TRANSLITERATED;
    }

    @Override
    public final int getMaxLength() {
        return -1;
    }

    @Override
    public final String getPlaceholder() {
        return null;
    }

    @Override
    public final EditResult applyEdit(EditRequest r) {
        String source = r.isInsert ? r.text : r.previousText;
        if (source == null) {
            source = "";
        }
        EditResult result = new EditResult();
        result.text = transliterate(source);
        result.displayText = result.text;
        result.changed = !result.text.equals(source);
        result.valid = true;
        result.complete = !result.text.isEmpty();
        // Digits outside the BMP become one char, so the caret moves back by what the text lost before it
        int caret = Math.max(0, Math.min(r.cursor, source.length()));
        int lost = caret - transliterate(source.substring(0, caret)).length();
        result.cursor = Math.max(0, Math.min(caret - lost, result.text.length()));
        return result;
    }

    @Override
    public final String getSetting(String settingName) {
        if (settings != null) {
            return settings.get(settingName);
        } else {
            return "";
        }
    }

    @Override
    public final boolean isSignAllowed() {
        return true;
    }

    // Settings come as "name=value" pairs separated by ';'; names are kept in lower case
    @Override
    public final void parseSettings(String settingsString) {
        settings = new HashMap<>();
        if (settingsString == null || settingsString.isEmpty()) {
            return;
        }
        for (String setting : settingsString.replace(" ", "").split(";")) {
            if (setting.isEmpty()) {
                continue;
            }
            int split = setting.indexOf('=');
            String name = split < 0 ? setting : setting.substring(0, split);
            String value = split < 0 ? "" : setting.substring(split + 1);
            settings.put(name.toLowerCase(), value);
        }
    }
}
