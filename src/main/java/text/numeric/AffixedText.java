package text.numeric;

/**
 * Numeric input state whose text stands between a fixed prefix and suffix (a currency sign, a unit):
 * the number is formatted as by {@link NumericInputFilter}, and the caret stays off the affixes.
 */
public class AffixedText extends NumericInputFilter {

    public String prefix = "";
    public String suffix = "";

    // Reads the number's settings, then the affixes ("prefix" and "suffix"; none when not set)
    @Override
    public void applySettings() {
        super.applySettings();
        String value = (String) settings.get("prefix");
        prefix = value == null ? "" : value;
        value = (String) settings.get("suffix");
        suffix = value == null ? "" : value;
    }

    @Override
    public String formatNumber(double amount) {
        return prefix + super.formatNumber(amount) + suffix;
    }

    @Override
    public int getPrefixLength() {
        return prefix.length();
    }

    @Override
    public int getSuffixLength() {
        return suffix.length();
    }
}
