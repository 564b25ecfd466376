/*
 * Formats a numeric field that uses a comma as the decimal mark and a dot for grouping. applyEdit
 * normalizes either the inserted text or the previous text with normalizeText. formatInput then
 * reformats all but the last character through formatComma and reattaches that character. dirty is
 * set true before formatting and cleared by formatInput whenever it produces text, so the result's
 * changed flag is true only for empty output. parseSettings fills a lowercase name-to-value map
 * that getSetting reads back.
 */
package text.numeric;

import app.contract.State;
import app.util.AppUtils;
import app.util.ScanHelper;
import app.util.SessionJsonAdapter;
import numbers.NumberParser;
import strings.StringHelper;

import com.google.android.gms.internal.measurement.c1;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

public final class CommaDecimalFormatter implements State {
    /**
     * Set true by applyEdit before formatting and cleared by formatInput when its output is
     * non-empty; applyEdit copies the final value into EditResult.changed.
     */
    public boolean dirty;
    /**
     * Null until parseSettings runs; until then getSetting returns an empty string instead of a
     * map lookup.
     */
    public HashMap settings;

    /**
     * Null is treated as empty, and text of length 0 or 1 comes back unchanged. Longer text keeps
     * its final character as typed. The leading part taken by AppUtils.substringTrimEnd goes
     * through formatComma if NumberParser accepts it, and joinThree then appends that last
     * character.
     */
    public final String formatInput(String input){
        String formatedText;
        if(input==null){
            input = "";
        }
        if(input.length()>1) {
            String start = common.AppUtils.substringTrimEnd(input, 1, 0);
            // Double.MIN_VALUE is NumberParser's failure marker; only on failure is the leading
            // part kept unformatted.
            formatedText = (NumberParser.parseDouble(start, start.length()) != Double.MIN_VALUE) ? formatComma(Double.valueOf(start).doubleValue()) : start;
            formatedText = SessionJsonAdapter.joinThree(formatedText, "", String.valueOf(input.substring(input.length() - 1)));
        }else{
            formatedText = input;
        }
        // Clearing dirty here is what makes applyEdit report changed only when the formatted text
        // is empty.
        if(!formatedText.isEmpty()) {
            dirty = false;
        }
        return formatedText;
    }

    /**
     * Upper-cases every k, removes characters matched by a regex built from c1, handles the first
     * K and finally caps the text at nine characters.
     */
    public final String normalizeText(String input){
        input = input.replace('k','K');
        int flags = c1.u();
        String s = input.replaceAll(c1.v(2, 1, flags * 3 % flags == 0 ? "" : ScanHelper.xorWithKey("", 110, 39)), "");
        if (s.length() <= 1) {
            s = s.replaceAll("", "");
        } else {
            String tmp = s.substring(0, s.length() - 1).replaceAll("", "") + s.substring(s.length() - 1);
            s = tmp;
        }
        // 75 is the char code of K. A K found after more than three characters is kept as the last
        // character, while an earlier K is dropped along with everything after it. For example,
        // 1234K5 becomes 1234K and 12K9 becomes 12.
        int kPos = s.indexOf(75);
        if (kPos >= 0) {
            s = s.substring(0, kPos > 3 ? kPos + 1: kPos);
        }
        // Nine characters is the limit that applyEdit treats as complete.
        if (s.length() > 9) {
            s = s.substring(0, 9);
        }
        return s;
    }

    /**
     * Builds a new DecimalFormat on every call, using the pattern from AppUtils.decryptString and
     * US symbols with the separators swapped, so 1234.5 prints with a dot between groups and a
     * comma before decimals.
     */
    public static String formatComma(double d) {
        int flags = app.analytics3.AppUtils.getFlagsL();
        String p = app.analytics3.AppUtils.decryptString(3, 86, flags * 4 % flags != 0 ? StringHelper.decode(24, 55, "") : "");
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        DecimalFormat formatter = new DecimalFormat(p, symbols);
        return formatter.format(d);
    }

    @Override
    public final Type getType() {
        return Type.COMMA;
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
        EditResult result = new EditResult();
        String normPrevText = "";
        if(r.isInsert){
            normPrevText = normalizeText(r.text);
        }else {
            if (r.previousText.isEmpty()) {
                r.text = "";
                normPrevText = "";
            } else {
                normPrevText = normalizeText(r.previousText);
            }
        }
        dirty = true;
        result.text = formatInput(normPrevText);
        result.changed = dirty;
        // valid needs at least five normalized characters, and reaching the nine-character cap
        // from normalizeText counts as complete.
        result.valid = normPrevText.length()>=5;
        result.complete = normPrevText.length()==9||normPrevText.contains("");
        result.displayText = normPrevText;
        // The caret jumps to the end of the formatted text when previous text exists or the caret
        // was at the end of the request text. Otherwise it keeps its place, clamped to the
        // formatted length: cursor 3 with a 2-character result gives 2.
        if((r.previousText!=null&&!r.previousText.isEmpty())||r.cursor==r.text.length()){
            result.cursor = result.text.length();
        }else {
            result.cursor= Math.min(r.cursor,result.text.length());
        }
        return result;
    }

    @Override
    public final String getSetting(String settingName) {
        if (settings != null) {
            return (String) settings.get(settingName);
        } else {
            return ("");
        }
    }

    @Override
    public final boolean isSignAllowed() {
        return true;
    }

    @Override
    public final void parseSettings(String settingsString) {
        // The old map is always replaced, and null or empty input leaves it empty. Spaces are
        // stripped, then each entry is split into a name and an optional value. Both are
        // lowercased, a missing value becomes an empty string, and a repeated name overwrites the
        // earlier entry.
        settings = new HashMap();
        String[] arrSettings;
        if (!(settingsString == null || settingsString.isEmpty())) {
            settingsString = settingsString.replaceAll(" ", "");
            arrSettings = settingsString.split("");
            for (String setting : arrSettings) {
                String[] arrSetting = setting.split("");
                String settName = "";
                String settValue = "";
                if (arrSetting.length > 0) {
                    settName = arrSetting[0];
                    settValue = (arrSetting.length > 1) ? arrSetting[1] : "";
                }
                settings.put(settName.toLowerCase(),settValue.toLowerCase());
            }
        }
    }
}
