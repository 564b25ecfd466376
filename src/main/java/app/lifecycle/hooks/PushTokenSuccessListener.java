/*
 * Handles a successful result in four steps. It stores push-app details in shared preferences. It
 * stores the app ID under another key when a second key has no value yet. It saves the session
 * through the callback. When a project ID is configured, it dispatches an event. The stored
 * payload is a one-entry JSON map from the app ID to the app name. Each read of the push app goes
 * through getInstance and ensureActive first. The session string passed to onSuccess is both saved
 * and sent as the first argument of the dispatched event.
 */
package app.lifecycle.hooks;

import android.content.SharedPreferences;

import java.util.HashMap;

import analytics.AppUtils;
import app.analytics3.EventDispatcher;
import app.bootstrap2.PrefsWriter;
import callback.StatusCallback;
import app.format.ResourceUtils;
import json.JsonBuilder;
import app.model.NameValuePair;
import push.PushApp;
import strings.StringHelper;
import sync.OnSuccessListener;
import tracking.Tracker;
import app.util.ScanHelper;

public final class PushTokenSuccessListener implements OnSuccessListener<String> {
    public final ConfigData configData;
    public final StatusCallback callback;

    public PushTokenSuccessListener(ConfigData configData, PrefsWriter callback) {
        this.configData = configData;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String session) {
        String preparedPayload;
        // Holds exactly one entry, the app ID mapped to the app name, before it is turned into
        // JSON.
        HashMap<String, String> payload = new HashMap<>();

        PushApp firebaseApp = PushApp.getInstance();
        firebaseApp.ensureActive();
        String appId = firebaseApp.options.appId;
        PushApp firebaseApp1 = PushApp.getInstance();
        firebaseApp1.ensureActive();
        payload.put(appId, firebaseApp1.name);
        preparedPayload = new JsonBuilder().build().toJson(payload);

        ConfigData result = this.configData;
        int prefsSeed = StringHelper.seed();
        // Mode 0 is Context.MODE_PRIVATE; every preferences lookup in this method uses the same
        // decode call for the file name.
        SharedPreferences prefs = result.appContext.getSharedPreferences(StringHelper.decode(3, 106,
                prefsSeed * 4 % prefsSeed != 0 ? ScanHelper.xorWithKey("", 69, 65) : ""), 0);
        int keySeed = ResourceUtils.seed();
        String key = ResourceUtils.decode(2,
                keySeed * 4 % keySeed != 0 ? AppUtils.decodeShifted(93, 14, "") : "");
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, preparedPayload);
        // commit writes synchronously on the calling thread and returns only after the write
        // attempt completes.
        editor.commit();

        int prefsSeed2 = StringHelper.seed();
        SharedPreferences prefs2 = result.appContext.getSharedPreferences(StringHelper.decode(3, 106,
                prefsSeed2 * 4 % prefsSeed2 != 0 ? ScanHelper.xorWithKey("", 69, 65) : ""), 0);
        int templateSeed = ResourceUtils.seed();
        String templateId = prefs2.getString(ResourceUtils.decode(3,
                templateSeed * 2 % templateSeed != 0 ? AppUtils.decodeShifted(108, 35, "") : ""), "");

        // A key that was never written returns the "" default, so the empty check catches a first
        // run; only then is the app ID stored under the third key.
        if (templateId == null || templateId.isEmpty()) {
            int prefsSeed3 = StringHelper.seed();
            SharedPreferences prefs2Secondary = result.appContext.getSharedPreferences(StringHelper.decode(3, 106,
                    prefsSeed3 * 4 % prefsSeed3 != 0 ? ScanHelper.xorWithKey("", 69, 65) : ""), 0);
            int tokenSeed = ResourceUtils.seed();
            String token = ResourceUtils.decode(5,
                    tokenSeed * 4 % tokenSeed == 0 ? "" : ScanHelper.xorWithKey("", 112, 75));
            PushApp firebaseApp2 = PushApp.getInstance();
            firebaseApp2.ensureActive();
            String tokenValue = firebaseApp2.options.appId;
            SharedPreferences.Editor editor2 = prefs2Secondary.edit();
            editor2.putString(token, tokenValue);
            editor2.commit();
        }

        // getClass has no effect here other than throwing NullPointerException if result were
        // null.
        result.getClass();
        ((PrefsWriter) this.callback).saveSession(session);

        PushApp firebaseApp2 = PushApp.getInstance();
        firebaseApp2.ensureActive();

        // The whole event dispatch is skipped when the push app has no project ID.
        if (firebaseApp2.options.projectId != null) {
            EventDispatcher dispatcher = Tracker.dispatcher;
            int eventSeed = ResourceUtils.seed();
            String eventName = ResourceUtils.decode(3,
                    eventSeed * 5 % eventSeed != 0 ? ScanHelper.xorWithKey("", 35, 125) : "");
            PushApp firebaseApp3 = PushApp.getInstance();
            firebaseApp3.ensureActive();
            PushApp firebaseApp4 = PushApp.getInstance();
            firebaseApp4.ensureActive();
            String projectId = firebaseApp4.options.projectId;
            String appName = firebaseApp3.name;
            // The event carries the session string, the decoded event name and a map built from
            // the app name and project ID.
            dispatcher.notifyListeners(session, eventName, new NameValuePair(appName, projectId).toMap());
        }
    }
}
