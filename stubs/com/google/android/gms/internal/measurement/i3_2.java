// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of the
// config that the service sends for one app): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/**
 * An app's config: when it was made and its version, features ({@link g3_2}), event settings
 * ({@link h3_2}), audience filter sets ({@link w2_2}), consent settings ({@link f3_2}), rules programs
 * ({@link k4_2}), key/value settings ({@link l3_2}) and the upload endpoint.
 */
public final class i3_2 extends c8_2 {

    public i3_2() {
    }

    /** An empty config. */
    public static i3_2 I() {
        return new i3_2();
    }

    /** A builder of a new config. */
    public static a_2 G() {
        return new a_2(new i3_2());
    }

    /** Puts event settings at the index. */
    public static void B(i3_2 config, int index, h3_2 event) {
        config.<h3_2>repeated("events").set(index, event);
    }

    /** Clears the audience filter sets. */
    public static void A(i3_2 config) {
        config.clearField("filterSets");
    }

    /** Whether the time it was made is set. */
    public final boolean U() {
        return fields.containsKey("timestamp");
    }

    /** The time it was made, in milliseconds. */
    public final long D() {
        Object value = field("timestamp");
        return value == null ? 0L : (Long) value;
    }

    /** Whether the version is set. */
    public final boolean T() {
        return fields.containsKey("version");
    }

    /** The version. */
    public final String J() {
        Object value = field("version");
        return value == null ? "" : (String) value;
    }

    /** The version as stored with the config. */
    public final String M() {
        return J();
    }

    /** The features. */
    public final List<g3_2> O() {
        return Collections.unmodifiableList(this.<g3_2>repeated("features"));
    }

    /** The number of event settings. */
    public final int C() {
        return this.<h3_2>repeated("events").size();
    }

    /** The event settings at the index. */
    public final h3_2 z(int index) {
        return this.<h3_2>repeated("events").get(index);
    }

    /** The audience filter sets. */
    public final List<w2_2> N() {
        return Collections.unmodifiableList(this.<w2_2>repeated("filterSets"));
    }

    /** Whether the consent settings are set. */
    public final boolean S() {
        return fields.containsKey("consent");
    }

    /** The consent settings. */
    public final f3_2 E() {
        Object value = field("consent");
        return value == null ? new f3_2() : (f3_2) value;
    }

    /** The number of rules programs. */
    public final int y() {
        return this.<k4_2>repeated("programs").size();
    }

    /** The rules programs. */
    public final List<k4_2> P() {
        return Collections.unmodifiableList(this.<k4_2>repeated("programs"));
    }

    /** The key/value settings. */
    public final l8_2<l3_2> Q() {
        return new l8_2<>(this.<l3_2>repeated("settings"));
    }

    /** The upload endpoint's URL, if the config names one. */
    public final String L() {
        Object value = field("endpoint");
        return value == null ? "" : (String) value;
    }

    /** The key to send with uploads to the config's endpoint. */
    public final String K() {
        Object value = field("endpointKey");
        return value == null ? "" : (String) value;
    }

    /** A builder holding a copy of this message. */
    public final a_2 u() {
        return new a_2((i3_2) copy());
    }

    /** The builder of a config. */
    public static final class a_2 extends c8_2.a_2 {
        public final i3_2 b;

        a_2(i3_2 message) {
            super(message);
            this.b = message;
        }
    }
}
