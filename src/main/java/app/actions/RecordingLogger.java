/*
 * Sends clearcut log events to one of two recorders built from the same w2.u_2, choosing between
 * them by the PageSpec limit. The constructor sets up w2.y_2 with the context and gets a w2.u_2
 * for source u2.a_2.e. It creates the primary recorder only when that source's set contains the
 * computed t2.b_2, and it always creates the fallback recorder. onLogEvent sends events with a
 * zero limit to the primary recorder, or drops them when it is absent, and sends all other events
 * to the fallback.
 */
package app.actions;

import android.content.Context;

import java.util.Set;

import app.analytics3.ModuleProviderSupplier;
import app.model8.RetryingFactory;

public final class RecordingLogger implements LogEventListener {
    public final PageSpec config;
    public j6.r_2 primaryRecorder;
    public final j6.r_2 fallbackRecorder;

    public RecordingLogger(Context context, PageSpec pageSpec) {
        this.config = pageSpec;
        u2.a_2 clearcutSource = u2.a_2.e;
        w2.y_2.c(context);
        w2.u_2 create = w2.y_2.b().d(clearcutSource);
        Set<t2.b_2> set = u2.a_2.d;
        int code = com.google.android.gms.internal.measurement.c1.u();
        String obf = com.google.android.gms.internal.measurement.c1.v(21, 3, code * 5 % code != 0 ? StringDecryptorD.decryptStringE(64, 50, "") : "");
        // The primary recorder exists only when this encoding is in the source's set.
        if (set.contains(new t2.b_2(obf))) {
            // primaryRecorder stays null when the set lacks the entry, and onLogEvent checks for
            // that case.
            this.primaryRecorder = new j6.r_2<>(new RetryingFactory(create, 1));
        }
        this.fallbackRecorder = new j6.r_2<>(new ModuleProviderSupplier(create));
    }

    @Override
    public final void onLogEvent(com.google.android.gms.internal.clearcut.y_2 clearcutEvent) {
        PageSpec pageSpec = this.config;
        // A zero limit selects the primary recorder. A missing primary recorder means the event is
        // dropped rather than sent to the fallback.
        if (pageSpec.getLimit() == 0) {
            j6.r_2 lazy = this.primaryRecorder;
            if (lazy != null) {
                ((t2.f_2) lazy.get()).a(new t2.a_2<>(clearcutEvent.b(pageSpec.getLimit()), t2.d_2.b));
            }
            // Returning here stops a zero-limit event from also reaching the fallback recorder.
            return;
        }
        ((t2.f_2) this.fallbackRecorder.get()).a(new t2.a_2<>(clearcutEvent.b(pageSpec.getLimit()), t2.d_2.b));
    }
}
