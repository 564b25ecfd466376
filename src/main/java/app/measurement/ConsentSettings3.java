/*
 * Holds one consent state: a tri-state Boolean (granted, denied or unset) per consent type, a
 * version number, and an optional source flag and label. Instances are built from a Bundle through
 * fromBundle, from a compact string through parse, or directly through the constructors. They are
 * written back out through toBundle and serialize. The serialized form is computed in each
 * constructor and cached in serializedValue, which equals and hashCode combine with the source
 * flag and label.
 */
package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

import app.actions.AppUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;

public final class ConsentSettings3 {
    /**
     * Map from consent type to true, false or null for unset; each constructor fills its own new
     * EnumMap rather than keeping the caller's.
     */
    public final EnumMap<ConsentSettings.Type2, Boolean> consents;
    public final Boolean sourceFlag;
    public final String sourceLabel;
    /**
     * Cached result of serialize() taken at construction; it does not follow later changes to the
     * consents map.
     */
    public final String serializedValue;
    /**
     * Shared fallback returned by parse for null or empty input: version 100, with only the THIRD
     * type present and mapped to null.
     */
    public static final ConsentSettings3 DEFAULT = new ConsentSettings3((Boolean) null, 100, (Boolean) null, (String) null);
    public final int version;

    public static ConsentSettings3 fromBundle(int version, Bundle bundle) {
        // Without a bundle every type is left absent, which serialize writes the same way as
        // unset.
        if (bundle == null) {
            return new ConsentSettings3((Boolean) null, version, (Boolean) null, (String) null);
        }
        EnumMap enumMap = new EnumMap(ConsentSettings.Type2.class);
        // Each type of the SETTINGS group is read from its own key through
        // ConsentSettings.parseValue, so a missing key yields whatever parseValue returns for
        // null.
        for (ConsentSettings.Type2 type2 : ConsentTypeGroup.SETTINGS.types) {
            enumMap.put(type2, ConsentSettings.parseValue(bundle.getString(type2.key)));
        }
        Boolean c2 = null;
        int code = ScanHelper.getCodeC();
        // sourceFlag is set only when its key exists; Boolean.valueOf then gives true only for a
        // case-insensitive "true" and false for anything else, including a null value.
        if (bundle.containsKey(ScanHelper.xorWithKey(code * 3 % code == 0 ? "" : AppUtils.xorStringShifted(6, 23, ""), 77, 6))) {
            int flagCode = ScanHelper.getCodeC();
            c2 = Boolean.valueOf(bundle.getString(ScanHelper.xorWithKey(flagCode * 3 % flagCode == 0 ? "" : TextHelper.decodeShifted(83, ""), 30, 5)));
        }
        int labelCode = ScanHelper.getCodeC();
        return new ConsentSettings3(enumMap, version, c2, bundle.getString(ScanHelper.xorWithKey(labelCode * 2 % labelCode == 0 ? "" : app.analytics3.AppUtils.decryptStringD(28, ""), 63, 5)));
    }

    public ConsentSettings3() {
        throw null;
    }

    public ConsentSettings3(Boolean bool) {
        // Single-type shortcut with version -10 and no source flag or label.
        this(bool, -10, (Boolean) null, (String) null);
    }

    public ConsentSettings3(Boolean bool, int version, Boolean c2, String str) {
        this.consents = new EnumMap<>(ConsentSettings.Type2.class);
        this.consents.put(ConsentSettings.Type2.THIRD, bool);
        this.version = version;
        // serialize reads consents and version, so both must be assigned before this line;
        // sourceFlag and sourceLabel are not part of the serialized form.
        this.serializedValue = serialize();
        this.sourceFlag = c2;
        this.sourceLabel = str;
    }

    public ConsentSettings3(EnumMap<ConsentSettings.Type2, Boolean> consents, int version, Boolean sourceFlag, String sourceLabel) {
        this.consents = new EnumMap<>(ConsentSettings.Type2.class);
        this.consents.putAll(consents);
        this.version = version;
        this.serializedValue = serialize();
        this.sourceFlag = sourceFlag;
        this.sourceLabel = sourceLabel;
    }

    public static ConsentSettings3 parse(String str) {
        if (str != null && str.length() > 0) {
            // Splitting on the empty string yields one element per character, and split[0], a
            // single character, is parsed as the version.
            String[] split = str.split("");
            int version = Integer.parseInt(split[0]);
            EnumMap enumMap = new EnumMap(ConsentSettings.Type2.class);
            int i = 1;
            // One part per consent type: '1' granted, '0' denied, anything else unset.
            for (ConsentSettings.Type2 type2 : ConsentTypeGroup.SETTINGS.types) {
                int i2 = i + 1;
                // Each later element supplies one type's character, consumed in SETTINGS order;
                // fewer characters than types throws ArrayIndexOutOfBoundsException.
                char c2 = split[i].charAt(0);
                ConsentSettings defaults = ConsentSettings.DEFAULT;
                enumMap.put(type2, c2 != '0' ? (c2 != '1' ? null : Boolean.TRUE) : Boolean.FALSE);
                i = i2;
            }
            // A parsed instance carries no source flag or label.
            return new ConsentSettings3(enumMap, version, (Boolean) null, (String) null);
        }
        return DEFAULT;
    }

    public final String serialize() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.version);
        // After the version comes one character per SETTINGS type in group order: '1' for true,
        // '0' for false, '-' for null or absent. For example, if the group held two types set to
        // true and null, version 5 would give "51-".
        for (ConsentSettings.Type2 type2 : ConsentTypeGroup.SETTINGS.types) {
            sb.append("");
            Boolean bool = this.consents.get(type2);
            ConsentSettings defaults = ConsentSettings.DEFAULT;
            sb.append(bool == null ? '-' : bool.booleanValue() ? '1' : '0');
        }
        return sb.toString();
    }

    /**
     * Reads one consent value from the bundle through ConsentSettings.parseValue; a null bundle
     * gives null.
     */
    public static Boolean parseFlag(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        int i = app.model3.TextHelper.getCode();
        return ConsentSettings.parseValue(bundle.getString(app.model3.TextHelper.decodeKeyed(83, 3, i * 3 % i == 0 ? "" : ScanHelper.xorWithKey("", 25, 16))));
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<ConsentSettings.Type2, Boolean> entry : this.consents.entrySet()) {
            Boolean bool3 = entry.getValue();
            // Unset entries are skipped, so the bundle only holds keys for granted or denied
            // types.
            if (bool3 != null) {
                bundle.putString(entry.getKey().key, ConsentSettings.valueToString(bool3));
            }
        }
        if (this.sourceFlag != null) {
            int a = ScanHelper.getCodeA();
            // The flag is stored as its toString text, "true" or "false", which Boolean.valueOf
            // turns back into the same Boolean.
            bundle.putString(ScanHelper.xorTransform(4, a * 5 % a != 0 ? app.analytics3.AppUtils.decryptStringC(10, 16, "") : ""), this.sourceFlag.toString());
        }
        if (this.sourceLabel != null) {
            int a2 = ScanHelper.getCodeA();
            bundle.putString(ScanHelper.xorTransform(5, a2 * 3 % a2 == 0 ? "" : ScanHelper.xorTransform(16, "")), this.sourceLabel);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        String str = this.sourceLabel;
        int i = str == null ? 17 : str.hashCode();
        Boolean bool2 = this.sourceFlag;
        // Combines label, flag and serialized form. For example, a null label and a TRUE flag give
        // 17 * 137 + 7 * 29 + h = 2532 + h, where h is serializedValue.hashCode().
        return i * 137 + ((bool2 == null ? 3 : bool2 == Boolean.TRUE ? 7 : 13) * 29 + this.serializedValue.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings3)) {
            return false;
        }
        ConsentSettings3 consentSettings3 = (ConsentSettings3) obj;
        // Serialized forms are compared ignoring case; flag and label are then compared with null
        // counting as equal to null.
        if (!this.serializedValue.equalsIgnoreCase(consentSettings3.serializedValue)) {
            return false;
        }
        Boolean bool = consentSettings3.sourceFlag;
        Boolean bool2 = this.sourceFlag;
        if (bool2 != bool && (bool2 == null || !bool2.equals(bool))) {
            return false;
        }
        String str3 = consentSettings3.sourceLabel;
        String str4 = this.sourceLabel;
        return str4 == str3 || (str4 != null && str4.equals(str3));
    }

    @Override
    public final String toString() {
        int i = AppUtils.fallbackValue();
        // Formats the serialized form, the source flag and the source label, in that order, into
        // the pattern string.
        return String.format(AppUtils.xorStringShifted(2, 2, i * 5 % i != 0 ? ScanHelper.xorTransform(58, "") : ""), new Object[]{this.serializedValue, this.sourceFlag, this.sourceLabel});
    }
}
