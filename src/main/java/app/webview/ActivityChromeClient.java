/*
 * Answers a web page's camera and microphone requests using only the permissions this activity
 * already holds, and answers geolocation prompts the same way. Capture requests are filtered one
 * resource at a time and then granted or denied on the UI thread. A geolocation prompt is allowed
 * when either location permission is held. The delegate is handed to the superclass.
 */
package app.webview;

import android.Manifest;
import android.content.pm.PackageManager;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import java.util.ArrayList;
import java.util.List;

import net.dorlevan.VTCommonActivity;

/**
 * Answers a page's requests for the camera, the microphone and the location with what the
 * activity has been granted.
 */
public final class ActivityChromeClient extends DelegatingWebChromeClient {
    public final VTCommonActivity activity;

    public ActivityChromeClient(VTCommonActivity activity, WebChromeClient delegate) {
        super(delegate);
        this.activity = activity;
    }

    /**
     * Reads the current grant state only; it never asks the user for a permission.
     */
    public final boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final void onPermissionRequest(final PermissionRequest request) {
        List<String> granted = new ArrayList<>();
        for (String resource : request.getResources()) {
            // Only video and audio capture can pass this filter, and every other resource is
            // dropped. For example, if video and audio are requested but only CAMERA is held, only
            // video is granted.
            if ((PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource) && isGranted(Manifest.permission.CAMERA))
                    || (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource) && isGranted(Manifest.permission.RECORD_AUDIO))) {
                granted.add(resource);
            }
        }
        final String[] resources = granted.toArray(new String[0]);
        // The answer is posted to the UI thread. An empty list denies the whole request instead of
        // calling grant with nothing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (resources.length == 0) {
                    request.deny();
                } else {
                    request.grant(resources);
                }
            }
        });
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        boolean allowed = isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The false last argument means the choice is not retained, so the origin is asked again
        // next time.
        callback.invoke(origin, allowed, false);
    }
}
