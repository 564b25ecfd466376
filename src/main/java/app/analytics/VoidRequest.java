/*
 * Request with result type 2 that carries no value. handleResponse succeeds with null when the
 * reply bundle holds true under its flag key; otherwise, including when the key is missing, it
 * fails with a RequestException.
 */
package app.analytics;

import android.os.Bundle;

import l2.StringHelper;
import app.model3.StringDecoder;
import app.analytics3.AppUtils;

public final class VoidRequest extends Request<Void> {
    public VoidRequest(int requestCode, Bundle extras) {
        super(requestCode, 2, extras);
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        int f1 = StringHelper.getKey();
        String paramKey = StringHelper.decode(5, 68, (f1 * 3) % f1 == 0 ? "" : StringDecoder.decode(71, 45, ""));
        if (bundle.getBoolean(paramKey, false)) {
            succeed(null);
        } else {
            int fc2 = StringHelper.getKey();
            String message = StringHelper.decode(5, 17, (fc2 * 5) % fc2 == 0 ? "" : AppUtils.decryptStringD(81, ""));
            fail(new RequestException(message, null));
        }
    }

    @Override
    public final boolean expectsResult() {
        // Always reports that a reply is expected.
        return true;
    }
}
