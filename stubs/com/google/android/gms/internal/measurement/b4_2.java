// Stand-in for an obfuscated class of Play services measurement (the stored results of an app's audience
// filters, a protocol buffer message): not the real library.
package com.google.android.gms.internal.measurement;

/** The audience filter results that were stored for an app; an audience's filter state keeps them. */
public class b4_2 {
}
