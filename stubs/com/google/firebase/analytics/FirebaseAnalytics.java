// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: not the real library
package com.google.firebase.analytics;

import android.content.Context;
import com.google.android.gms.internal.measurement.s1_2;

/** The program's analytics entry point: one client for the whole program. */
public final class FirebaseAnalytics {

    private static volatile FirebaseAnalytics instance;

    // The measurement client the calls go to
    public final s1_2 a_5;

    private FirebaseAnalytics(s1_2 client) {
        this.a_5 = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(new s1_2());
                }
            }
        }
        return instance;
    }
}
