// Stand-in for an obfuscated class under com.google.android.gms.internal.clearcut: not the real library.
package com.google.android.gms.internal.clearcut;

/**
 * A log event handed to the program's log event listeners.
 */
public class y_2 {
}
