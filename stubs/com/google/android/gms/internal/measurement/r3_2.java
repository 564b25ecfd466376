// Stand-in for an obfuscated class of Play services measurement (the protobuf-lite message of the
// consent bits sent with a bundle): not the real library.
package com.google.android.gms.internal.measurement;

/** The consent bits of a bundle, one boolean per bit. Fields are kept by name in {@link c8_2#fields}. */
public final class r3_2 extends c8_2 {

    public r3_2() {
    }

    /** A builder of new consent bits. */
    public static a_2 y() {
        return new a_2(new r3_2());
    }

    /** Whether the bit {@code mask} is set. */
    public final boolean bit(long mask) {
        Object value = field("bit" + mask);
        return value != null && (Boolean) value;
    }

    /** The builder of consent bits; each setter sets one bit. */
    public static final class a_2 extends c8_2.a_2 {
        public final r3_2 b;

        a_2(r3_2 message) {
            super(message);
            this.b = message;
        }

        private a_2 set(long mask, boolean value) {
            b.setField("bit" + mask, value);
            return this;
        }

        public final a_2 n(boolean value) { return set(0x1L, value); }
        public final a_2 p(boolean value) { return set(0x2L, value); }
        public final a_2 q(boolean value) { return set(0x4L, value); }
        public final a_2 r(boolean value) { return set(0x8L, value); }
        public final a_2 m(boolean value) { return set(0x10L, value); }
        public final a_2 l(boolean value) { return set(0x20L, value); }
        public final a_2 o(boolean value) { return set(0x40L, value); }
    }
}
