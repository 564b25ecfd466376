/*
 * Filters a numeric field whose raw digits are shown through a DecimalFormat built from settings.
 * parseSettings fills the settings map and calls applySettings, which derives the digit limits,
 * separators, sign and grouping flags and the formatter, so it must run before any edit. applyEdit
 * sends an insert through buildEditResult (sanitize, normalizeValue, then caret computation) and
 * any other edit through buildFromText on the previous text. It stores the outcome in lastResult,
 * which the caret methods and sanitizeGrouped compare against on the next edit. emptyValue is
 * reset per edit and surfaces as EditResult.changed.
 */
package text.numeric;

import app.analytics3.AppUtils;
import app.cache2.ResourceProvider;
import app.config.ServiceRegistry;
import app.contract.State;
import app.expression.ExpressionParser;
import app.format.ResourceUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;
import letters.LetterUtils;
import strings.StringHelper;

import com.google.android.gms.internal.measurement.c1;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public class NumericInputFilter implements State {

    /**
     * Cleared by applyEdit and applySettings. It is set when buildEditResult gets empty text, when
     * normalizeValue sees a zero value in ungrouped mode, and when formatting yields nothing.
     */
    public boolean emptyValue;
    /**
     * applySettings passes only the first character of each separator to DecimalFormatSymbols,
     * while sanitizing and caret code compare the full strings.
     */
    public String groupingSeparator, decimalSeparator;
    public boolean groupingEnabled;
    /**
     * Result of the previous applyEdit; sanitizeGrouped reads its text directly, so a grouped
     * insert expects an earlier edit to have set it.
     */
    public EditResult lastResult;
    /**
     * Set by applySettings: integerDigits defaults to 10 and is capped at 10, decimalDigits
     * defaults to 2 and is capped at 9.
     */
    public int integerDigits, decimalDigits;
    public boolean signAllowed;
    public HashMap settings;
    /**
     * Created in applySettings and used by formatNumber and normalizeValue, so it is null until
     * settings are parsed.
     */
    public DecimalFormat formatter;

    // Caret position after an edit while grouping is enabled
    public final int computeCaretGrouped(EditRequest r, EditResult result) {
        int caret = -1;
        String[] textOld = null, textNew = null;
        // With no previous or no current formatted text there is nothing to compare. A single
        // typed character puts the caret after the prefix plus one; anything else puts it at the
        // end.
        if(lastResult == null || lastResult.text.length() <= 0 || result.text.length() <= 0){
            if(r.text.length()==1){
                caret = getPrefixLength() + r.text.length();
            }
            return ((caret == -1) ?result.text.length():caret);
        }
        // Per-character arrays let the rules below test single positions against the separators.
        textOld = new String[lastResult.text.length()];
        textNew = new String[result.text.length()];
        for (int i = 0; i < lastResult.text.length(); i++) {
            textOld[i] = String.valueOf(lastResult.text.charAt(i));
        }
        for (int i = 0; i < result.text.length(); i++) {
            textNew[i] = String.valueOf(result.text.charAt(i));
        }
        int caretPos = r.cursor;
        // The sign of lenDiff, the change in formatted length since lastResult, picks one of three
        // rule groups. Within a group the first matching rule wins.
        int lenDiff = result.text.length() - lastResult.text.length();
        int lastDotPos = result.text.indexOf(decimalSeparator);
        if (lenDiff == 0) {
            // A first single character lands after the prefix. Otherwise an end-of-text caret goes
            // to the formatted end, unless it sits past the decimal separator of a longer
            // formatted text, where it keeps its raw position.
            if (r.cursor == r.text.length() && r.text.length() == 1 && getPrefixLength() > 0) {
                caret = getPrefixLength() + r.cursor;
            } else if (r.cursor == r.text.length() && r.text.length() == 1) {
                caret = r.cursor;
            } else if (r.cursor == r.text.length() && r.cursor > lastDotPos && r.text.length() < result.text.length()) {
                caret = r.cursor;
            } else if (r.cursor == r.text.length()) {
                caret = result.text.length();
            } else if (textNew.length > getPrefixLength() + 1 && textNew[getPrefixLength()].equals("") && r.cursor == getPrefixLength() && textNew[getPrefixLength() + 1].equals(decimalSeparator)) {
                caret = r.cursor + 1;
            } else if (textNew.length > getPrefixLength() + 1 && textNew[getPrefixLength()].equals("") && hasFractionPart(r) && textNew[getPrefixLength() + 1].equals(decimalSeparator)) {
                caret = r.cursor;

            } else if (textNew.length > getPrefixLength() + 1 && textNew[getPrefixLength()].equals("") && textNew[getPrefixLength() + 1].equals(decimalSeparator)) {
                // getMaxLength returns -1 here, so the final return turns this caret into the end
                // of the text unless a subclass overrides getMaxLength.
                caret = getMaxLength();

            } else if (textOld[getPrefixLength()].equals("") && caretPos <= result.text.length() && caretPos > 0 && textNew[caretPos - 1].equals(decimalSeparator)) {
                caret = caretPos - (r.text.length() - textNew.length);

            } else if (caretPos > 1 && textNew[caretPos - 1].equals(groupingSeparator)) {
                // A caret just after a grouping separator shifts by the raw-minus-formatted length
                // difference.
                caret = caretPos + (r.text.length() - textNew.length);
            } else {
                caret = r.cursor;
            }
        } else if (lenDiff > 0) {
            if (r.cursor == r.text.length() && r.text.length() == 1 && getPrefixLength() > 0) {
                caret = getPrefixLength() + r.cursor;
            }else  if (r.cursor == r.text.length()) {
                caret = result.text.length();
            }else {
                caret = r.cursor + result.text.length() - r.text.length();
                if (caret > 0 && (textNew[caret - 1].startsWith(decimalSeparator) || textNew[caret - 1].startsWith(groupingSeparator))) {
                    caret = caret - 1;
                }
            }
        } else {
            // On shrink, a mid-text caret moves left by the lost length and is clamped at 0: raw
            // 8, formatted 6, cursor 3 gives 1.
            if (r.cursor == r.text.length()) {
                caret = result.text.length();
            }else {
                caret = r.cursor - (r.text.length() - result.text.length());
                caret = Math.max(caret, 0);
            }
        }
        // -1 means no rule fired and becomes the end of the text.
        return (caret == -1 ? result.text.length() : caret);
    }

    public final Boolean hasFractionPart(EditRequest r){
        // Without a separator indexOf gives -1, so the whole raw text is checked. The method
        // reports whether anything remains after removing characters matched by the LetterUtils
        // pattern.
        String fractionPart = r.text.substring(r.text.indexOf(decimalSeparator)+1);
        int flags = LetterUtils.key();
        return !fractionPart.replaceAll(LetterUtils.xorStringShifted(5, 105, flags * 4 % flags != 0 ? ScanHelper.xorWithKey("", 61, 55) : ""), "").isEmpty();
    }

    // Caret position after an edit while grouping is disabled
    public final int computeCaretUngrouped(EditRequest r, EditResult result) {
        int caret = -1;
        String[] textOld = null, textNew = null;
        // Rules apply only when both the previous and current formatted texts are non-empty;
        // otherwise the -1 sentinel gives the end of the text.
        if (lastResult != null && lastResult.text.length() > 0&&result.text.length() > 0) {
            textOld = new String[lastResult.text.length()];
            textNew = new String[result.text.length()];
            for (int i = 0; i < lastResult.text.length(); i++) {
                textOld[i] = String.valueOf(lastResult.text.charAt(i));
            }
            for (int i = 0; i < result.text.length(); i++) {
                textNew[i] = String.valueOf(result.text.charAt(i));
            }
            int caretPos = r.cursor;
            int lenDiff = result.text.length() - lastResult.text.length();
            if (lenDiff == 0) {
                // A caret at or beyond the raw length minus the suffix snaps to just before the
                // formatted suffix; with a suffix length of 0 this covers an end-of-text caret.
                if (r.cursor >= r.text.length() - getSuffixLength()) {
                    caret = result.text.length() - getSuffixLength();
                } else if (textNew.length > 1 && textNew[0].equals("") && textNew[1].equals(decimalSeparator)) {
                    caret = r.cursor;
                } else {
                    caret = caretPos;
                    if (textOld[0].equals("") && caretPos <= result.text.length() && caretPos > 0 && textNew[caretPos - 1].equals(decimalSeparator)) {
                        caret = caretPos - (r.text.length() - textNew.length);
                    } else if (caretPos > 1 && (textNew[caretPos - 1].equals(decimalSeparator) || textNew[caretPos - 1].equals(groupingSeparator))) {
                        // buildEditResult calls this method only with grouping off, so from there
                        // a caret after a separator steps back one position.
                        if (!groupingEnabled) {
                            caret = caretPos - 1;
                        } else {
                            caret = caretPos + (r.text.length() - textNew.length);
                        }
                    }
                }
            } else if (lenDiff > 0) {
                // Growth mirrors the grouped rule: the caret goes to the end, or for a mid-text
                // caret it shifts by the length gain and skips back past a separator.
                caret = result.text.length();
                if (r.cursor != r.text.length()) {
                    caret = r.cursor + result.text.length() - r.text.length();
                    if (caret > 0 && (textNew[caret - 1].startsWith(decimalSeparator) || textNew[caret - 1].startsWith(groupingSeparator))) {
                        caret = caret - 1;
                    }
                }
            } else {
                // Shrink mirrors the grouped rule, clamped at 0.
                caret = r.cursor;
                if (r.cursor == r.text.length()) {
                    caret = result.text.length();
                } else {
                    caret = caret - (r.text.length() - result.text.length());
                    caret = Math.max(caret, 0);
                }
            }
        }
        return (caret == -1 ? result.text.length() : caret);
    }

    // Builds the fraction digit count followed by the integer and fraction digits
    public final String sanitizeGrouped(int caretPos, String input) {
        String end = new StringBuffer(String.valueOf((input == null) ?"":input)).toString();
        String oldText = lastResult.text;
        if (end.startsWith("")) {
            if (end.length() > oldText.length()) {
                // When the text grew, its second character is the decimal separator and the caret
                // is not at the end, the text is cut back to the previous length. For example, old
                // length 4, text 0,125 and caret 3 gives 0,12.
                if (end.length() > 1 && String.valueOf(end.charAt(1)).equals(decimalSeparator)&&end.length()!=caretPos) {
                    end = end.substring(0, end.length() - (end.length() - oldText.length()));
                }
            }
        }
        // When the caret follows a decimal separator and the split yields more than two pieces,
        // the separator just typed is deleted, so 1,2,3 with caret 4 becomes 1,23. split drops
        // trailing empty pieces, so a second separator typed at the very end yields only two
        // pieces and stays.
        if(caretPos>=1&&end.length()>=caretPos&&String.valueOf(end.charAt(caretPos-1)).equals(decimalSeparator)){
            String[] parts = end.split(Pattern.quote(decimalSeparator));
            if(parts.length-1>1) {
                StringBuilder sb = new StringBuilder(end);
                sb.deleteCharAt(caretPos - 1);
                end = sb.toString();
            }
        }
        int decimalIndex = end.indexOf(decimalSeparator);
        String[] parts = end.split(Pattern.quote(decimalSeparator));
        String integerNumbers;
        if (parts.length > 0) {
            int flags = TextHelper.key();
            // The integer part is the text before the first separator, filtered by two TextHelper
            // patterns.
            integerNumbers = parts[0].replaceAll(TextHelper.decode(3, flags * 5 % flags != 0 ? ScanHelper.decode(118, "") : ""), "");
            flags = TextHelper.key();
            integerNumbers = integerNumbers.replaceAll(TextHelper.decode(3, flags * 4 % flags == 0 ? "" : ResourceUtils.decode(24, "")), "");
            if (integerNumbers.isEmpty()) {
                integerNumbers = "";
            }
        } else {
            integerNumbers = "";
        }
        // With no separator and more integer characters than fraction places, the last
        // decimalDigits characters are dropped: with 2 places, 12345 becomes 123.
        if(end.length()>2&&!integerNumbers.isEmpty()&&integerNumbers.length()>decimalDigits&&decimalIndex<0){
                integerNumbers = integerNumbers.substring(0, integerNumbers.length() - decimalDigits);
        }
        String fraction = "";
        if (parts.length > 1) {
            int flags = TextHelper.key();
            fraction = parts[1].replaceAll(TextHelper.decode(2, flags * 5 % flags == 0 ? "" : ResourceUtils.decode(116, "")), "");
        }
        int maxInt = integerDigits;
        // Integer and fraction parts are cut to integerDigits and decimalDigits.
        if (integerNumbers.length() > maxInt) {
            integerNumbers = integerNumbers.substring(0, maxInt);
        }
        int maxFrac = decimalDigits;
        if (fraction.length() > maxFrac) {
            fraction = fraction.substring(0, maxFrac);
        }

        int auto = decimalDigits;
        while (fraction != null && fraction.length() < auto) {
            fraction = fraction + "";
        }
        StringBuilder f = new StringBuilder();
        // The leading fraction count is what normalizeValue splits off to position the decimal
        // separator.
        f.append(auto).append("").append(integerNumbers).append(fraction);
        return f.toString();
    }

    // Builds the fraction digit count followed by the input digits
    public final String sanitizeUngrouped(int caretPos, String input) {
        String end = new StringBuffer(String.valueOf((input == null) ?"":input)).toString();
        // Unlike the grouped path, a missing lastResult counts as empty previous text.
        String oldText = (lastResult == null || lastResult.text == null) ? "" : lastResult.text;

        if (end.startsWith("")) {
            if (end.length() > oldText.length()) {
                if (end.length() > 1 && String.valueOf(end.charAt(1)).equals(decimalSeparator)&&end.length()!=caretPos) {
                    end = end.substring(0, end.length() - (end.length() - oldText.length()));
                }
            }
        }

        int flags = StringHelper.key();
        String integerNumbers = end.replaceAll(StringHelper.decode(1, 31, flags * 5 % flags != 0 ? ScanHelper.decode(34, "") : "") + Pattern.quote(decimalSeparator) + "", "");
        flags = StringHelper.key();
        integerNumbers = integerNumbers.replaceAll(StringHelper.decode(5, 5, flags * 4 % flags != 0 ? LetterUtils.xorStringShifted(8, 58, "") : ""), "");
        // Separators are removed so only digits remain, capped at integerDigits + decimalDigits
        // (12 with the defaults).
        integerNumbers = integerNumbers.replaceAll(Pattern.quote(decimalSeparator), "");
        int maxIntLength = integerDigits +  decimalDigits;
        if (integerNumbers.length() > maxIntLength) {
            integerNumbers = integerNumbers.substring(0, maxIntLength);
        }

        StringBuilder autoPattern = new StringBuilder();
        // With fewer digits than fraction places, or no digits and no places, a format whose width
        // term is decimalDigits + 1 minus the digit count is built and applied to 0 ahead of the
        // digits. With 2 places and one digit the width term is 2.
        if(integerNumbers.length()<decimalDigits||(integerNumbers.length()==0&&decimalDigits==0)) {
           flags = StringHelper.key();
           autoPattern.append(StringHelper.decode(4, 117, flags * 4 % flags != 0 ? LetterUtils.xorStringShifted(120, 115, "") : ""));
           autoPattern.append((decimalDigits + 1) - integerNumbers.length()).append("");
        }
        // Same layout as sanitizeGrouped: fraction count first, then digits.
        String pattern = "" + decimalDigits+
                ""+String.format(autoPattern.toString(), 0)+integerNumbers;
        return pattern;
    }

    // Splits the encoded input into fraction digit count and digits and formats the value
    public final String normalizeValue(String input) {
        StringBuffer fInput;
        double fAmount = Double.MIN_VALUE;
        if (input == null) {
            input = "";
        }
        String result = "";
        int flags = StringHelper.key();
        String[] arrInput = input.split(StringHelper.decode(3, 99, flags * 3 % flags == 0 ? "" : LetterUtils.xorStringShifted(15, 29, "")));
        // Only a split into exactly two pieces, the count and the digits, is formatted; anything
        // else leaves the result empty.
        if (arrInput != null && arrInput.length == 2) {
            fInput = new StringBuffer(arrInput[0]);
            StringBuffer fPart = new StringBuffer(arrInput[1]);
            int fCnt = ScanHelper.parseIntSafe(fInput);
            if (fCnt != Double.MIN_VALUE) {
                // cnt is the separator index: digit count minus fraction count, so count 2 with
                // 12345 gives 123 and 45. When there are too few digits, cnt becomes 0 and the
                // separator goes first.
                int cnt = fPart.length() - fCnt;
                if (cnt < 0) {
                    cnt *= -1;
                    for (int i = 0; i < cnt; i++) {
                        fPart.insert(0, "");
                    }
                    cnt = 0;
                }
                fInput = fPart.insert(cnt, decimalSeparator);
                try {
                    // The digits are parsed back through the formatter. Null or a ParseException
                    // leaves Double.MIN_VALUE, which skips formatting.
                    Number nVal = formatter.parse(fInput.toString());
                    fAmount = (nVal == null) ? Double.MIN_VALUE : nVal.doubleValue();
                } catch (ParseException parseEx) {
                    flags = StringHelper.key();
                    StringHelper.decode(2, 55, flags * 2 % flags != 0 ? TextHelper.decode(91, "") : "");
                    flags = StringHelper.key();
                    StringHelper.decode(5, 51, flags * 3 % flags != 0 ? StringHelper.decode(12, 73, "") : "");
                    fAmount = Double.MIN_VALUE;
                }
                if (fAmount != Double.MIN_VALUE) {

                    BigDecimal fTmp = BigDecimal.valueOf(fAmount);
                    // HALF_UP rounding at the fraction count fixes the number of decimals before
                    // formatting.
                    fTmp = fTmp.setScale(fCnt, RoundingMode.HALF_UP);
                    // Only in ungrouped mode does a zero value mark the field empty.
                    if (!emptyValue&&!groupingEnabled) {
                        emptyValue =(fTmp.doubleValue() == 0);
                    }
                    result = NumericInputFilter.this.formatNumber(fTmp.doubleValue());
                }
            }
        }
        // Empty output marks the field empty too.
        if (!emptyValue) {
            emptyValue = (result == null || result.isEmpty());
        }
        return result;
    }
    public void applySettings() {
        // Defaults are set first, then overridden from settings found under keys produced by
        // ScanHelper.xorWithKey. settings is read without a null check, so parseSettings must have
        // run.
        integerDigits = 10;
        decimalDigits = 2;
        signAllowed = true;
        int flags = ScanHelper.key();
        int parsed = ScanHelper.parseIntSafe((String) settings.get(ScanHelper.xorWithKey(flags * 4 % flags != 0 ? TextHelper.decode(92, "") : "", 72, 2)));
        integerDigits = parsed;
        // Integer.MIN_VALUE from parseIntSafe falls back to 10; any other value is capped at 10.
        integerDigits = integerDigits==Integer.MIN_VALUE?10:Math.min(integerDigits,10);
        flags = ScanHelper.key();
        parsed = ScanHelper.parseIntSafe((String) settings.get(ScanHelper.xorWithKey(flags * 4 % flags != 0 ? LetterUtils.xorStringShifted(74, 109, "") : "", 100, 4)));
        if (parsed != Integer.MIN_VALUE) {
            decimalDigits = Math.min(parsed, 9);
        }
        flags = ScanHelper.key();
        String s = (String) settings.get(ScanHelper.xorWithKey(flags * 3 % flags == 0 ? "" : AppUtils.decryptString(121, 88, ""), 89, 2));
        if(s!=null&&!s.isEmpty()){
            signAllowed = ExpressionParser.evaluateCondition(s);
        }

        // Separators start from the engine's ResourceProvider values and are replaced by non-empty
        // settings.
        decimalSeparator = ((ResourceProvider) ServiceRegistry.getEngine()).getDecimalSeparator();
        flags = ScanHelper.key();
        s = (String) settings.get(ScanHelper.xorWithKey(flags * 3 % flags != 0 ? LetterUtils.xorStringShifted(17, 36, "") : "", 40, 5));
        if (s != null && !s.isEmpty()) {
            decimalSeparator = s;
        }

        groupingSeparator = ((ResourceProvider) ServiceRegistry.getEngine()).getGroupingSeparator();
        flags = ScanHelper.key();
        s = (String) settings.get(ScanHelper.xorWithKey(flags * 2 % flags == 0 ? "" : LetterUtils.xorStringShifted(9, 125, ""), 18, 3));
        if (s != null && !s.isEmpty()) {
            groupingSeparator = s;
        }

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator(decimalSeparator.charAt(0));
        symbols.setGroupingSeparator(groupingSeparator.charAt(0));
        StringBuilder format = new StringBuilder();
        flags = ScanHelper.key();
        format.append(ScanHelper.xorWithKey(flags * 5 % flags == 0 ? "" : TextHelper.decode(84, ""), 59, 1));
        // One piece is appended per fraction digit, plus an extra one before the first, so
        // decimalDigits 0 adds nothing.
        for (int i = 0; i < decimalDigits; i++) {
            if (i == 0) {
                format.append("");
            }
            format.append("");
        }
        formatter = new DecimalFormat(format.toString(), symbols);
        emptyValue = false;
        flags = ScanHelper.key();
        s = (String) settings.get(ScanHelper.xorWithKey(flags * 4 % flags != 0 ? StringHelper.decode(60, 120, "") : "", 29, 5));
        if (s != null && !s.isEmpty()) {
            // Grouping turns on only when its setting evaluates true and there is at least one
            // fraction digit; without the setting, groupingEnabled keeps its earlier value.
            groupingEnabled = ExpressionParser.evaluateCondition(s);
            if (decimalDigits <= 0) {
                groupingEnabled = false;
            }
        }
    }
    @Override
    public final void parseSettings(String settingsString) {
        // Parses like CommaDecimalFormatter but lowercases only names, keeping values as given.
        // Calling applySettings at the end is what prepares the formatter.
        settings = new HashMap();
        String[] arrSettings;
        if (settingsString != null && !settingsString.isEmpty()) {
            settingsString = settingsString.replace(" ", "");
            arrSettings = settingsString.split("");
            for (String setting : arrSettings) {
                String[] arrSetting = setting.split("");
                String settName = "";
                String settValue = "";
                if (arrSetting.length > 0) {
                    settName = arrSetting[0];
                    settValue = (arrSetting.length > 1) ? arrSetting[1] : "";
                }
                settings.put(settName.toLowerCase(), settValue);
            }
        }
        applySettings();
    }
    /**
     * Overridable hook shared by normalizeValue and buildFromText.
     */
    public String formatNumber(double amount) {
        return formatter.format(amount);
    }
    public final EditResult buildEditResult(EditRequest r) {
        EditResult result = new EditResult();
        // Null or empty raw text is handled as empty and marks emptyValue.
        if (r.text == null || r.text.isEmpty()) {
            r.text = "";
            emptyValue = true;
        }
        // Sanitizing gives the count-prefixed digit string used as displayText, and normalizeValue
        // turns it into the formatted text.
        String sInput = groupingEnabled ? sanitizeGrouped(r.cursor ,r.text) : sanitizeUngrouped(r.cursor ,r.text);
        result.displayText = sInput;
        result.text = normalizeValue(sInput);
        result.changed = emptyValue;
        result.valid = true;
        int flags = ScanHelper.key();
        // Complete once the formatted text, minus characters matched by the ScanHelper pattern,
        // has integerDigits + decimalDigits characters.
        result.complete = (result.text.replaceAll(ScanHelper.xorWithKey(flags * 5 % flags == 0 ? "" : c1.v(72, 23, ""), 63, 2), "").length()==(integerDigits + decimalDigits));
        result.cursor = groupingEnabled ? computeCaretGrouped(r, result) : computeCaretUngrouped(r, result);
        // Keeps the caret out of the suffix; with getSuffixLength at 0 this clamps it to the text
        // end.
        if (result.cursor > result.text.length() - getSuffixLength()) {
            result.cursor = result.text.length() - getSuffixLength();
        }
        return result;
    }
    public final EditResult buildFromText(String fInput) {
        // Used for non-insert edits: the previous text is normalized directly. If that yields
        // nothing, the display is the count plus a zero-padded run of width decimalDigits + 1, and
        // the text is formatted zero.
        String fText = (fInput == null) ? "" : fInput;
        EditResult result = new EditResult();
        result.text = normalizeValue(fText);
        if (result.text == null || result.text.isEmpty()) {
            StringBuilder pattern = new StringBuilder();
            int flags = AppUtils.getFlagsV();
            pattern.append(AppUtils.decryptStringD(4, flags * 4 % flags == 0 ? "" :
                    c1.v(108,66,"")));
            pattern.append(decimalDigits + 1).append("");
            result.displayText = decimalDigits + "" + String.format(pattern.toString(), 0);
            result.text = formatNumber(0d);
        } else {
            result.displayText = fText;
        }
        result.changed = emptyValue;
        result.valid = true;
        // Unlike buildEditResult, completeness here compares the display text length.
        result.complete = (result.displayText.length() == (integerDigits + decimalDigits));
        result.cursor = result.text.length();
        return result;
    }
    @Override
    public final Type getType(){
        return Type.NUMERIC;
    }
    @Override
    public int getMaxLength() {
        return -1;
    }
    @Override
    public String getPlaceholder() {
        return null;
    }
    @Override
    public final EditResult applyEdit(EditRequest r) {
        // Resetting emptyValue first makes each edit report only its own emptiness.
        emptyValue = false;
        if (r.isInsert) {
            lastResult = buildEditResult(r);
            return lastResult;
        } else {
            lastResult = buildFromText(r.previousText);
            return lastResult;
        }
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
        return signAllowed;
    }
    /**
     * Subclass hooks for prefix and suffix lengths; both return 0 here, which disables the prefix
     * and suffix caret adjustments.
     */
    public int getSuffixLength() {
        return 0;
    }
    public int getPrefixLength() {
        return 0;
    }

    public final int getDecimalDigits(){
        return decimalDigits;
    }
}
