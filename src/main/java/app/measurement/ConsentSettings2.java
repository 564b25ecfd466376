/*
 * Holds one ConsentSource per ConsentSettings.Type2 and converts it to and from a compact string.
 * The string is a leading '1' followed by one symbol character per type, in the enum's declaration
 * order. Types missing from the map are written as UNSET.
 */
package app.measurement;

import java.util.EnumMap;

public final class ConsentSettings2 {
    /**
     * EnumMap keeps its keys in Type2 order. A type with no entry means no level has been set for
     * it.
     */
    public final EnumMap<ConsentSettings.Type2, ConsentSource> levels = new EnumMap<>(ConsentSettings.Type2.class);

    public ConsentSettings2() {
    }

    public ConsentSettings2(EnumMap<ConsentSettings.Type2, ConsentSource> enumMap) {
        this.levels.putAll(enumMap);
    }

    public static ConsentSettings2 parse(String s) {
        EnumMap<ConsentSettings.Type2, ConsentSource> enumMap = new EnumMap<>(ConsentSettings.Type2.class);
        // A string shorter than the type count, or one that does not start with '1', gives an
        // empty settings object instead of an error.
        if (s.length() >= ConsentSettings.Type2.values().length && s.charAt(0) == '1') {
            int i = 1;
            for (ConsentSettings.Type2 type : ConsentSettings.Type2.values()) {
                int i2 = i + 1;
                // Characters are read one per type, starting at index 1, just past the leading
                // '1'.
                char charAt = s.charAt(i);
                ConsentSource[] values = ConsentSource.values();
                int length = values.length;
                // A character that matches no ConsentSource symbol leaves the type at UNSET.
                ConsentSource consentSource = ConsentSource.UNSET;
                int i3 = 0;
                while (true) {
                    if (i3 >= length) {
                        break;
                    } else if (values[i3].symbol == charAt) {
                        consentSource = values[i3];
                        break;
                    } else {
                        i3++;
                    }
                }
                enumMap.put(type,consentSource);
                i = i2;
            }
            return new ConsentSettings2(enumMap);
        }
        return new ConsentSettings2();
    }

    @Override
    public final String toString() {
        // The output is always one character longer than the number of types, in the layout parse
        // reads.
        StringBuilder sb = new StringBuilder("1");
        for (ConsentSettings.Type2 type : ConsentSettings.Type2.values()) {
            ConsentSource source = this.levels.get(type);
            if (source == null) {
                source = ConsentSource.UNSET;
            }
            sb.append(source.symbol);
        }
        return sb.toString();
    }

    public final void setLevel(ConsentSettings.Type2 type, ConsentSource consentSource) {
        this.levels.put(type, consentSource);
    }

    /**
     * -20 and 0 both give LEVEL_BASE, -10 gives LEVEL_LOW and 30 gives LEVEL_HIGH. Any other code,
     * such as 10, stores UNSET.
     */
    public final void setLevelFromCode(ConsentSettings.Type2 type, int i) {
        ConsentSource consentSource;
        ConsentSource fallback = ConsentSource.UNSET;
        if (i == -20) {
            consentSource = ConsentSource.LEVEL_BASE;
        } else if (i == -10) {
            consentSource = ConsentSource.LEVEL_LOW;
        } else if (i == 0) {
            consentSource = ConsentSource.LEVEL_BASE;
        } else if (i != 30) {
            consentSource = fallback;
        } else {
            consentSource = ConsentSource.LEVEL_HIGH;
        }
        this.levels.put(type, consentSource);
    }
}
