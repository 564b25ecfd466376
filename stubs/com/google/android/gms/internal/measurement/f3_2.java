// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of the
// consent settings in an app's config): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/** The consent part of an app's config: default consents, type mappings and restricted properties. */
public final class f3_2 extends c8_2 {

    public f3_2() {
    }

    /** The default consent of each type. */
    public final List<a_2> B() {
        return Collections.unmodifiableList(this.<a_2>repeated("defaults"));
    }

    /** The mappings of one consent type onto another. */
    public final List<c_2> C() {
        return Collections.unmodifiableList(this.<c_2>repeated("mappings"));
    }

    /** The properties that are restricted when ads consent is denied. */
    public final List<f_2> A() {
        return Collections.unmodifiableList(this.<f_2>repeated("restricted"));
    }

    /** Whether the ad id collection setting is set. */
    public final boolean E() {
        return fields.containsKey("adIdCollection");
    }

    /** Whether ad id collection is turned off. */
    public final boolean D() {
        Object value = field("adIdCollection");
        return value != null && !(Boolean) value;
    }

    /** The default consent of one type. */
    public static final class a_2 extends c8_2 {

        public a_2() {
        }

        /** The default: granted or denied. */
        public final d_2 z() {
            Object value = field("status");
            return value == null ? d_2.b : d_2.values()[(int) (long) (Long) value];
        }

        /** The consent type. */
        public final e_2 A() {
            Object value = field("type");
            return value == null ? e_2.b : e_2.values()[(int) (long) (Long) value];
        }
    }

    /** A mapping of consent type {@link #A()} onto consent type {@link #z()}. */
    public static final class c_2 extends c8_2 {

        public c_2() {
        }

        /** The type mapped onto. */
        public final e_2 z() {
            Object value = field("target");
            return value == null ? e_2.b : e_2.values()[(int) (long) (Long) value];
        }

        /** The type that is mapped. */
        public final e_2 A() {
            Object value = field("source");
            return value == null ? e_2.b : e_2.values()[(int) (long) (Long) value];
        }
    }

    /** A restricted property: its name. */
    public static final class f_2 extends c8_2 {

        public f_2() {
        }

        /** The name. */
        public final String z() {
            Object name = field("name");
            return name == null ? "" : (String) name;
        }
    }

    /** A consent status: b unset, c granted, d denied. */
    public enum d_2 {
        b, c, d
    }

    /** A consent type: b unset, c ad storage, d analytics storage, e ad user data, f ad personalization. */
    public enum e_2 {
        b, c, d, e, f
    }
}
