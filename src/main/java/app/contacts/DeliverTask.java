/*
 * Resolves a text for the session's config, stores a new random request id on the session and asks
 * AppController to show a dialog with that id, the text and a fallback value.
 */
package app.contacts;

import androidx.datastore.preferences.protobuf.j1_2;

import analytics.AnalyticsUtils;

import app.bridge4.CacheBridge2;

import com.google.android.gms.internal.measurement.c1;

import app.config.ServiceRegistry;

import app.config2.AppController;

import app.context.AppContext;

import app.format.AttributeResolver;

import java.util.Random;

import model.TextHelper;

public final class DeliverTask implements Runnable {
    public final SessionState state;

    public DeliverTask(SessionState session) {
        state = session;
    }

    @Override
    public final void run() {
        String keyt = ((CacheBridge2) AppContext.instance.cacheBridge).getSetting(state.config, 391);
        // The equals check below needs resolve to return a non-null string.
        String required = AttributeResolver.resolve(c1.w(state.config), keyt, null);

        int seed = AnalyticsUtils.getFlags();
        String s2 = AnalyticsUtils.decryptString(5, 58, (seed*5) % seed == 0 ? "" : TextHelper.decode(17, ""));
        ServiceRegistry.getPreferenceStore();
        String c = j1_2.z(s2);
        // fall back to the stored value when the resolved text is empty
        required = required.equals("") ? c : required;
        // A number from 0 to 9999; ResetTask later uses it to dismiss the matching progress. Two
        // tasks can draw the same id.
        state.requestId = String.valueOf(new Random().nextInt(10000));

        AppController.getInstance().showDialog(state.requestId, required, c);
    }
}
