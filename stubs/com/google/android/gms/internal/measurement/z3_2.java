// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of one
// bundle of events sent in an upload): not the real library.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * One bundle: the identity of the app and device, its events and its user properties.
 * Fields are kept by name in {@link c8_2#fields}.
 */
public final class z3_2 extends c8_2 {

    /** The protocol version this stand-in writes. */
    private static final long PROTOCOL_VERSION = 1L;

    public z3_2() {
    }

    /** A builder of a new bundle. */
    public static a_2 c2() {
        return new a_2(new z3_2());
    }

    public static void n0(z3_2 m) { m.setField("protocolVersion", PROTOCOL_VERSION); }
    public static void v1(z3_2 m, String platform) { m.setField("platform", platform); }
    public static void O1(z3_2 m, String appId) { m.setField("appId", appId); }
    public static void L1(z3_2 m, String appStore) { m.setField("appStore", appStore); }
    public static void Q1(z3_2 m, String appVersion) { m.setField("appVersion", appVersion); }
    public static void Z0(z3_2 m, String secondaryId) { m.setField("secondaryId", secondaryId); }
    public static void t1(z3_2 m, int appVersionMajor) { m.setField("appVersionMajor", (long) appVersionMajor); }
    public static void C1(z3_2 m, long gmpVersion) { m.setField("gmpVersion", gmpVersion); }
    public static void Y1(z3_2 m, String gmpAppId) { m.setField("gmpAppId", gmpAppId); }
    public static void Q0(z3_2 m, String consent) { m.setField("consent", consent); }
    public static void p0(z3_2 m, String adminAppId) { m.setField("adminAppId", adminAppId); }
    public static void K1(z3_2 m, long devCertHash) { m.setField("devCertHash", devCertHash); }
    public static void o0(z3_2 m, long moduleVersion) { m.setField("moduleVersion", moduleVersion); }
    public static void S1(z3_2 m, String resettableDeviceId) { m.setField("resettableDeviceId", resettableDeviceId); }
    public static void S0(z3_2 m, boolean limitAdTracking) { m.setField("limitAdTracking", limitAdTracking); }
    public static void D1(z3_2 m, String deviceModel) { m.setField("deviceModel", deviceModel); }
    public static void z1(z3_2 m, String osVersion) { m.setField("osVersion", osVersion); }
    public static void j1(z3_2 m, int timeZoneOffsetMinutes) { m.setField("timeZoneOffset", (long) timeZoneOffsetMinutes); }
    public static void G1(z3_2 m, String locale) { m.setField("locale", locale); }
    public static void Y0(z3_2 m, long installTimestamp) { m.setField("installTimestamp", installTimestamp); }
    public static void U1(z3_2 m, String appInstanceId) { m.setField("appInstanceId", appInstanceId); }
    public static void a2(z3_2 m, String firebaseInstanceId) { m.setField("firebaseInstanceId", firebaseInstanceId); }
    public static void e1(z3_2 m, long uploadTimestamp) { m.setField("uploadTimestamp", uploadTimestamp); }
    public static void f1(z3_2 m, String token) { m.setField("token", token); }

    /** Sets the names of the events that the app's config lists. */
    public static void q0(z3_2 m, Set<?> eventNames) {
        List<String> names = new ArrayList<>();
        for (Object name : eventNames) {
            names.add(String.valueOf(name));
        }
        m.setField("configEventNames", names);
    }

    public static void s0(z3_2 m) { m.clearField("secondaryId"); }
    public static void B1(z3_2 m) { m.clearField("resettableDeviceId"); }
    public static void i1(z3_2 m) { m.clearField("osVersion"); }
    public static void A(z3_2 m) { m.clearField("limitAdTracking"); }
    public static void s1(z3_2 m) { m.clearField("appInstanceId"); }
    public static void x1(z3_2 m) { m.clearField("firebaseInstanceId"); }
    // The callers clear three more fields whose meaning they do not show; each stands under its own key.
    public static void F1(z3_2 m) { m.clearField("F1"); }
    public static void a1(z3_2 m) { m.clearField("a1"); }
    public static void n1(z3_2 m) { m.clearField("n1"); }

    /** Removes all events. */
    public static void N0(z3_2 m) { m.clearField("events"); }

    /** Adds the events. */
    public static void R0(z3_2 m, Collection<?> events) {
        List<u3_2> list = m.repeated("events");
        for (Object event : events) {
            list.add((u3_2) event);
        }
    }

    /** Removes the user property at {@code index}. */
    public static void d1(z3_2 m, int index) { m.<d4_2>repeated("userProperties").remove(index); }

    /** Replaces the user property at {@code index}. */
    public static void D(z3_2 m, int index, d4_2 property) { m.<d4_2>repeated("userProperties").set(index, property); }

    /** Adds a user property. */
    public static void I(z3_2 m, d4_2 property) { m.<d4_2>repeated("userProperties").add(property); }

    private String text(String name) {
        Object value = field(name);
        return value == null ? "" : (String) value;
    }

    /** The OS version. */
    public final String U() { return text("osVersion"); }

    /** The app instance id. */
    public final String W() { return text("appInstanceId"); }

    /** The app id. */
    public final String f2() { return text("appId"); }

    /** The events. */
    public final List<u3_2> a0() { return repeated("events"); }

    /** The user properties. */
    public final List<d4_2> userProperties() { return repeated("userProperties"); }

    /** A builder that edits a copy of this bundle. */
    public final a_2 u() { return new a_2((z3_2) copy()); }

    /** The builder of a bundle. */
    public static final class a_2 extends c8_2.a_2 {
        public final z3_2 b;

        a_2(z3_2 message) {
            super(message);
            this.b = message;
        }

        /** The gmp app id. */
        public final String J() { return b.text("gmpAppId"); }

        /** The gmp app id. */
        public final String K() { return J(); }

        /** The app id. */
        public final String G() { return b.f2(); }

        /** The number of events. */
        public final int l() { return b.a0().size(); }

        /** Adds a user property. */
        public final a_2 o(d4_2.a_2 property) {
            I(b, (d4_2) property.h());
            return this;
        }

        /** Sets the consent bits message. */
        public final a_2 n(r3_2 consentBits) {
            b.setField("consentBits", consentBits);
            return this;
        }

        /** Sets whether the consent bits were sent. */
        public final a_2 q(boolean value) {
            b.setField("consentBitsSent", value);
            return this;
        }

        /** Sets the extra ids. */
        public final a_2 v(List<?> ids) {
            List<String> list = new ArrayList<>();
            for (Object id : ids) {
                list.add(String.valueOf(id));
            }
            b.setField("extraIds", list);
            return this;
        }

        /** Sets the install referrer. */
        public final a_2 w(String referrer) {
            b.setField("installReferrer", referrer);
            return this;
        }

        /** Sets the bundle's checksum. */
        public final a_2 r(long checksum) {
            b.setField("checksum", checksum);
            return this;
        }
    }
}
