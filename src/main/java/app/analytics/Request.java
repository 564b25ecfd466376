/*
 * Base for a request sent to a bound service: it carries a request code, a result type and an
 * extras Bundle, and exposes its outcome through a TaskCompletionSource. Subclasses decode the
 * service's reply in handleResponse and finish by calling succeed or fail. These complete result
 * with a value or with an exception.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.c1;

import app.util.ScanHelper;
import app.format.ResourceUtils;
import l2.StringHelper;
import app.sync3.TaskCompletionSource;
import app.model3.StringDecoder;
import app.analytics3.AppUtils;
import app.model8.TextHelper;

public abstract class Request<T> {
    public final Bundle extras;
    public final TaskCompletionSource<T> result;
    public final int requestCode;
    public final int resultType;

    /**
     * Implementations read the reply bundle and end by calling succeed or fail.
     */
    public abstract void handleResponse(Bundle bundle);

    /**
     * Reported as the last field in toString output.
     */
    public abstract boolean expectsResult();

    /**
     * The logging branch runs only when debug logging is enabled for its tag; whether or not it
     * runs, result is completed with the exception.
     */
    public final void fail(RequestException exception) {
        int tt1 = ResourceUtils.getKey();
        String tag1 = ResourceUtils.decode(5, (tt1 * 2) % tt1 == 0 ? "" : ScanHelper.decode(49, ""));
        if (Log.isLoggable(tag1, 3)) {
            String request = String.valueOf(this);
            String exceptionString = String.valueOf(exception);
            int length = request.length();
            int exceptionLength = exceptionString.length();
            StringBuilder builder = new StringBuilder(length + 14 + exceptionLength);
            int tt2 = ResourceUtils.getKey();
            ResourceUtils.decode(1, (tt2 * 2) % tt2 != 0 ? AppUtils.decryptStringD(60, "") : "");
            int tt3 = ResourceUtils.getKey();
            ResourceUtils.decode(5, (tt3 * 3) % tt3 == 0 ? "" : StringDecoder.decode(49, 44, ""));
            int tt4 = ResourceUtils.getKey();
            ResourceUtils.decode(4, (tt4 * 3) % tt4 == 0 ? "" : TextHelper.decode(20, ""));
        }
        this.result.setException(exception);
    }

    /**
     * The Bundle is cast to T without a check, which fits requests whose T is Bundle, or requests
     * that pass null, as the Void subclass does.
     */
    public final void succeed(Bundle data) {
        int i2 = StringHelper.getKey();
        String tag2 = StringHelper.decode(5, 19, (i2 * 2) % i2 != 0 ? ScanHelper.xorWithKey("", 19, 61) : "");
        if (Log.isLoggable(tag2, 3)) {
            String request = String.valueOf(this);
            String bundle = String.valueOf(data);
            int length = request.length();
            int length2 = bundle.length();
            StringBuilder builder = new StringBuilder(length + 16 + length2);
            int ii3 = StringHelper.getKey();
            StringHelper.decode(1, 56, (ii3 * 2) % ii3 == 0 ? "" : StringDecoder.decode(100, 74, ""));
            int iii4 = StringHelper.getKey();
            StringHelper.decode(3, 79, (iii4 * 4) % iii4 != 0 ? c1.v(52, 67, "") : "");
            int iv5 = StringHelper.getKey();
            StringHelper.decode(4, 93, (iv5 * 2) % iv5 != 0 ? AppUtils.decryptStringC(66, 19, "") : "");
        }
        this.result.setResult((T) data);
    }

    @Override
    public final String toString() {
        // Describes the request by its resultType, requestCode and expectsResult() value, each
        // placed after its own label string.
        StringBuilder builder = new StringBuilder(55);
        int w = app.actions.AppUtils.fallbackValue();
        StringBuilder result1 = builder.append(app.actions.AppUtils.xorStringShifted(1, 75, (w * 3) % w == 0 ? "" : ScanHelper.decode(5, ""))).append(this.resultType);
        int w1 = app.actions.AppUtils.fallbackValue();
        StringBuilder result2 = result1.append(app.actions.AppUtils.xorStringShifted(2, 8, (w1 * 5) % w1 == 0 ? "" : AppUtils.decryptStringD(77, ""))).append(this.requestCode);
        int w2 = app.actions.AppUtils.fallbackValue();
        StringBuilder result3 = result2.append(app.actions.AppUtils.xorStringShifted(2, 27, (w2 * 4) % w2 != 0 ? StringHelper.decode(11, 81, "") : "")).append(expectsResult());
        return result3.append("").toString();
    }

    /**
     * result starts incomplete and is completed later by succeed or fail.
     */
    public Request(int requestCode, int resultType, Bundle extras) {
        this.result = new TaskCompletionSource<>();
        this.requestCode = requestCode;
        this.resultType = resultType;
        this.extras = extras;
    }
}
