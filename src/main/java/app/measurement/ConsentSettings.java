package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

/** Consent settings of the measurement service. */
public final class ConsentSettings {

    /** The kinds of consent, in the order in which they are stored. */
    public enum Type2 {
        FIRST,
        SECOND,
        THIRD,
        FOURTH;

        /** Key of the consent type in a settings bundle. */
        public final String key;

        Type2() {
            this.key = name();
        }
    }

    /** Settings with nothing set, of the lowest priority. */
    public static final ConsentSettings DEFAULT = new ConsentSettings((Boolean) null, (Boolean) null, 100);

    /** Granted (true), denied (false) or unset (null) for each consent type. */
    public final EnumMap<Type2, Boolean> values;

    /** Priority of the source the settings came from; a lower number wins. */
    public final int source;

    public ConsentSettings(Boolean first, Boolean second, int source) {
        this.values = new EnumMap<>(Type2.class);
        this.values.put(Type2.FIRST, first);
        this.values.put(Type2.SECOND, second);
        this.source = source;
    }

    public ConsentSettings(EnumMap<Type2, Boolean> values, int source) {
        this.values = new EnumMap<>(Type2.class);
        this.values.putAll(values);
        this.source = source;
    }

    /** Reads the settings a bundle holds under the types' keys. */
    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<Type2, Boolean> values = new EnumMap<>(Type2.class);
        if (bundle != null) {
            for (Type2 type : Type2.values()) {
                values.put(type, parseValue(bundle.getString(type.key)));
            }
        }
        return new ConsentSettings(values, source);
    }

    /** The settings as a bundle under the types' keys (see {@link #fromBundle}); unset types are left out. */
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<Type2, Boolean> entry : values.entrySet()) {
            if (entry.getValue() != null) {
                bundle.putString(entry.getKey().key, valueToString(entry.getValue()));
            }
        }
        return bundle;
    }

    /** Reads settings written by {@link #serialize()}: one symbol per type, '1' granted, '0' denied. */
    public static ConsentSettings parse(int source, String text) {
        EnumMap<Type2, Boolean> values = new EnumMap<>(Type2.class);
        Type2[] types = Type2.values();
        for (int i = 0; i < types.length; i++) {
            char symbol = text != null && i < text.length() ? text.charAt(i) : '-';
            values.put(types[i], symbol == '1' ? Boolean.TRUE : symbol == '0' ? Boolean.FALSE : null);
        }
        return new ConsentSettings(values, source);
    }

    /** The stored form of a consent value, or null for one that is not valid. */
    public static Boolean parseValue(String value) {
        if (value == null) {
            return null;
        }
        if (value.equals(valueToString(Boolean.TRUE))) {
            return Boolean.TRUE;
        }
        if (value.equals(valueToString(Boolean.FALSE))) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static String valueToString(Boolean value) {
        return String.valueOf(value.booleanValue());
    }

    /** Whether the type is granted; a type that is not set counts as granted. */
    public final boolean isGranted(Type2 type) {
        Boolean value = values.get(type);
        return value == null || value.booleanValue();
    }

    public final boolean hasAnalyticsConsent() {
        return isGranted(Type2.SECOND);
    }

    /** Whether any of the types is granted here and not there, or the other way round. */
    public final boolean differsFrom(ConsentSettings other, Type2... types) {
        for (Type2 type : types) {
            if (isGranted(type) != other.isGranted(type)) {
                return true;
            }
        }
        return false;
    }

    /** These settings, with each type that is unset here taken from {@code other}; the source stays this one's. */
    public final ConsentSettings merge(ConsentSettings other) {
        EnumMap<Type2, Boolean> merged = new EnumMap<>(Type2.class);
        for (Type2 type : Type2.values()) {
            Boolean value = values.get(type);
            merged.put(type, value != null ? value : other.values.get(type));
        }
        return new ConsentSettings(merged, source);
    }

    public final String serialize() {
        StringBuilder text = new StringBuilder();
        for (Type2 type : Type2.values()) {
            Boolean value = values.get(type);
            text.append(value == null ? '-' : value.booleanValue() ? '1' : '0');
        }
        return text.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings settings = (ConsentSettings) other;
        for (Type2 type : Type2.values()) {
            if (!java.util.Objects.equals(values.get(type), settings.values.get(type))) {
                return false;
            }
        }
        return source == settings.source;
    }

    @Override
    public final int hashCode() {
        int hash = source * 17;
        for (Map.Entry<Type2, Boolean> entry : values.entrySet()) {
            Boolean value = entry.getValue();
            hash = hash * 31 + (value == null ? 3 : value.booleanValue() ? 1 : 2);
        }
        return hash;
    }

    @Override
    public final String toString() {
        return serialize() + "/" + source;
    }
}
