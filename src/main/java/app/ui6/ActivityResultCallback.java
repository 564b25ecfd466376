package app.ui6;

import android.content.Intent;

/**
 * Callback for activity results.
 */
public interface ActivityResultCallback {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
