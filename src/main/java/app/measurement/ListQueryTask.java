/*
 * Queries the remote measurement service for conditional properties and hands the list to a
 * waiting thread through a shared AtomicReference. run() holds that reference's monitor, stores
 * the result and notifies in finally, so a caller waiting on the reference is woken whether the
 * query succeeds, finds no service or fails.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import common.StringHelper;
import decoding.StringDecoder;
import encoding.CharCodec;

public final class ListQueryTask implements Runnable {
    public final MeasurementServiceClient queryContext;
    public final AtomicReference resultHolder;
    public final String packageName;
    public final String eventName;
    public final String origin;
    public final AppMetadata2 filter;

    public ListQueryTask(MeasurementServiceClient queryContext, AtomicReference resultHolder, String eventName, String origin, AppMetadata2 filter) {
        this.queryContext = queryContext;
        this.resultHolder = resultHolder;
        // packageName is always null here, so run() queries by filter, which must then be
        // non-null.
        this.packageName = null;
        this.eventName = eventName;
        this.origin = origin;
        this.filter = filter;
    }

    @Override
    public final void run() {
        synchronized (this.resultHolder) {
            try {
                IMeasurementService service = this.queryContext.remoteService;
                // A missing service leads to an error log and an empty list below, not an
                // exception.
                if (service != null) {
                    List properties;
                    if (TextUtils.isEmpty(this.packageName)) {
                        Preconditions.checkNotNull(this.filter);
                        properties = service.getConditionalProperties(this.eventName, this.origin, this.filter);
                    } else {
                        properties = service.getConditionalPropertiesByOrigin(this.packageName, this.eventName, this.origin);
                    }
                    this.resultHolder.set(properties);
                    // The upload timer is reset only after a successful call.
                    this.queryContext.resetUploadTimer();
                    return;
                }
                LogHelper errorLog = this.queryContext.getLogger().errorLogger;
                int seed = CharCodec.seed();
                errorLog.logWithThreeValues(CharCodec.decode(120, 4, seed * 5 % seed == 0 ? "" : StringHelper.shift(46, 40, "")), AppLogger.toSensitiveString(this.packageName), this.eventName, this.origin);
                this.resultHolder.set(Collections.emptyList());
            } catch (RemoteException e) {
                LogHelper errorLog = this.queryContext.getLogger().errorLogger;
                int seed = CharCodec.seed();
                errorLog.logWithThreeValues(CharCodec.decode(50, 3, seed * 2 % seed != 0 ? StringDecoder.decryptWithKey(82, 118, "") : ""), AppLogger.toSensitiveString(this.packageName), this.eventName, e);
                this.resultHolder.set(Collections.emptyList());
            } finally {
                // notify() needs the monitor, which is why it sits inside the synchronized block.
                this.resultHolder.notify();
            }
        }
    }
}
