package upload.tasks;

import com.jalvolia.sdk.JalvoLiaFaceScanProcessor;
import com.jalvolia.sdk.JalvoLiaFaceScanResultCallback;
import com.jalvolia.sdk.JalvoLiaSessionActivity;
import com.jalvolia.sdk.JalvoLiaSessionResult;
import com.jalvolia.sdk.JalvoLiaSessionStatus;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;

import app.config2.AppController;
import app.jalvolia.ConnectionEvents;
import app.jalvolia.Session;
import app.listener.ResultListener;
import http.Call;
import http.Callback;
import http.ContentRequestBody;
import http.MediaType;
import http.Request;
import http.Response;

/**
 * Runs one vendor face/liveness session for a Session: it launches the vendor's session screen with
 * the session token and is handed the session's outcome. A session that did not complete leaves
 * completed false (JalvoLiaPlugin then clears the session's id) and tells the listener that the
 * liveness check is missing.
 */
public final class SessionProcessor implements JalvoLiaFaceScanProcessor {

    public final String sessionToken;
    public final Session owner;
    public final ResultListener listener;
    public final SessionMode mode;

    /** Whether the session completed. */
    public boolean completed;

    public SessionProcessor(String sessionToken, Session owner, ResultListener listener, SessionMode mode) {
        this.sessionToken = sessionToken;
        this.owner = owner;
        this.listener = listener;
        this.mode = mode;
        JalvoLiaSessionActivity.createAndLaunchSession(owner.activity, this, sessionToken);
    }

    @Override
    public final void processSessionWhileJalvoLiaSDKWaits(JalvoLiaSessionResult result, JalvoLiaFaceScanResultCallback callback) {
        if (result.getStatus() != JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            completed = false;
            callback.cancel();
            listener.onBlock(ConnectionEvents.ConnectionState.LIVENESS);
            return;
        }
        upload(result, callback);
    }

    /**
     * Sends a completed session to the vendor's server, whose address is the setting named by
     * ConfigHolder.configKey, through the shared client of ConfigHolder; the SDK's waiting screen is
     * told the share sent so far. The body is a JSON array of the face scan, the first audit-trail
     * image and the session's external id (the field names of the vendor's API are not in the program).
     */
    final void upload(JalvoLiaSessionResult result, JalvoLiaFaceScanResultCallback callback) {
        JSONArray parameters = new JSONArray();
        String[] auditTrail = result.getAuditTrailCompressedBase64();
        parameters.put(result.getFaceScanBase64());
        parameters.put(auditTrail.length > 0 ? auditTrail[0] : "");
        parameters.put(owner.externalId);
        ContentRequestBody body = new ContentRequestBody(parameters.toString().getBytes(StandardCharsets.UTF_8),
                MediaType.parse("application/json; charset=utf-8"));
        String url = AppController.getConfigOrDefault(ConfigHolder.configKey, "");
        Request request = new Request(url, new ProgressRequestBody(body, new ProgressCallback(callback)));
        ConfigHolder.getConfig().newCall(request).enqueue(new UploadCallback(this, result, callback));
    }

    /** Hands the share of the upload sent so far to the SDK's waiting screen. */
    public static final class ProgressCallback implements ProgressRequestBody.UploadProgressListener {
        public final JalvoLiaFaceScanResultCallback resultCallback;

        public ProgressCallback(JalvoLiaFaceScanResultCallback resultCallback) {
            this.resultCallback = resultCallback;
        }
    }

    /**
     * Told how the upload of a session ended. An accepted session completes: the SDK is told so and
     * the listener gets the audit-trail image, the vendor's session id and the external id. A session
     * that could not be sent reports EVENT; one that the server refused, or that it accepted without an
     * audit-trail image to hand on, reports LIVENESS; the SDK's screen is then cancelled.
     */
    public static final class UploadCallback implements Callback {
        public final SessionProcessor outer;
        public final JalvoLiaSessionResult trail;
        public final JalvoLiaFaceScanResultCallback resultCallback;

        public UploadCallback(SessionProcessor outer, JalvoLiaSessionResult trail, JalvoLiaFaceScanResultCallback resultCallback) {
            this.outer = outer;
            this.trail = trail;
            this.resultCallback = resultCallback;
        }

        @Override
        public final void onFailure(Call call, IOException e) {
            resultCallback.cancel();
            outer.owner.activity.runOnUiThread(new ReportEventRunnable(this));
        }

        @Override
        public final void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                resultCallback.cancel();
                outer.owner.activity.runOnUiThread(new ReportLivenessRunnable(this));
            } else if (trail.getAuditTrailCompressedBase64().length == 0) {
                // accepted, but the session holds no audit-trail image to hand on
                resultCallback.cancel();
                outer.owner.activity.runOnUiThread(new ReportLivenessFallbackRunnable(this));
            } else {
                outer.completed = true;
                resultCallback.succeed();
                outer.owner.activity.runOnUiThread(new UploadAuditTrailRunnable(this, outer.owner.externalId));
            }
        }
    }
}
