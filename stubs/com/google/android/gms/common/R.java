// Stand-in for the R class that an Android build generates for Google Play services basement: not the
// real library. Its resources are merged into the app's own, so the ids point at the app's R.
package com.google.android.gms.common;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue =
                net.dorlevan.smart.R.string.common_google_play_services_unknown_issue;

        private string() {
        }
    }
}
