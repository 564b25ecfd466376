// Stand-in for the obfuscated Play services class com.google.android.gms.internal.clearcut.l2 (not served
// by any registry): a count of pending work that runs its completion once the count is back at zero.
package com.google.android.gms.internal.clearcut;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class l2_2 {
    /** The work still pending. */
    public int a;
    /** What runs once nothing is pending. */
    public Function0<Unit> b;

    public l2_2(int pending) {
        this.a = pending;
    }

    /** Runs the completion (once) when nothing is pending any more. */
    public void a() {
        Function0<Unit> completion;
        synchronized (this) {
            if (a != 0 || b == null) {
                return;
            }
            completion = b;
            b = null;
        }
        completion.invoke();
    }
}
