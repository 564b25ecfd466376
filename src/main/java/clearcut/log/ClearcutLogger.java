/*
 * Holds one app's logging identity (package name, version code, log source name, QoS tier) and
 * creates PendingLog records that copy that identity and the event timing at the moment they are
 * built. PendingLog.send wraps the copied identity in an n4_2 and the event in a
 * LogEventParcelable. It then asks the m4_2 rate limiter whether to go on; if so, it hands the
 * event to the g2_2 client as a best-effort write, and if not it builds a success result and drops
 * it. Each PendingLog can be sent only once.
 */
package clearcut.log;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.UserManager;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.clearcut.a_2;
import com.google.android.gms.internal.clearcut.e4_2;
import com.google.android.gms.internal.clearcut.f4_2;
import com.google.android.gms.internal.clearcut.g2_2;
import com.google.android.gms.internal.clearcut.m4_2;
import com.google.android.gms.internal.clearcut.n4_2;
import com.google.android.gms.internal.clearcut.z3_2;
import com.google.android.gms.internal.measurement.c1;

import java.util.TimeZone;

import app.model8.TextHelper;

import actions.AppUtils;

import strings.StringHelper;

import app.util.ScanHelper;

@KeepForSdk
public final class ClearcutLogger {
    /**
     * Built once in the static block from a fresh client key and a ClientBuilder, which makes the
     * i4_2 client objects for this API.
     */
    @Deprecated
    public static final Api<Api.ApiOptions.NoOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        ClientBuilder clientBuilder = new ClientBuilder();
        int seed;
        API = new Api<>(StringHelper.decode(3, 116,
                (seed = StringHelper.seed()) * 4 % seed != 0 ? TextHelper.decode(42, "")
                : ""), clientBuilder, clientKey);
    }

    /**
     * The app's version code from PackageManager, or 0 when the package lookup fails.
     */
    public final int versionCode;
    /**
     * Set to -1 here and again in the constructor; each PendingLog copies it when built.
     */
    public int logSourceId = -1;
    public final String logSourceName;
    /**
     * Null after the constructor, but still copied into every PendingLog and passed on to n4_2.
     */
    public final String logSourceLabel;
    /**
     * Declared as LoggerApi, but send casts it to g2_2, so it must hold a g2_2; the constructor
     * stores one.
     */
    public final LoggerApi client;
    public final Clock clock;
    /**
     * Declared as LoggerOptions, but send casts it to m4_2 and calls its c method, so only an m4_2
     * works here.
     */
    public final LoggerOptions rateLimiter;
    public z3_2 qosTier = z3_2.b;

    public final Context context;
    public final String packageName;
    @KeepForSdk
    public ClearcutLogger(Context context, String logSourceName) {
        // These concrete types are what the casts in PendingLog.send expect.
        LoggerApi client = new g2_2(context);
        Clock clock = DefaultClock.getInstance();
        m4_2 rateLimiter = new m4_2(context);
        this.context = context;
        packageName = context.getPackageName();
        int versionCode;
        try {
            // Flag 0 asks for basic package info only; versionCode is read from that result.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // the decoded messages are not used
            int fallback = AppUtils.fallbackValue();
            AppUtils.xorStringShifted(1, 117,
                fallback * 5 % fallback != 0 ? AppUtils.xorStringShifted(50, 41, "") : "");
            int fallback2 = AppUtils.fallbackValue();
            AppUtils.xorStringShifted(4, 34,
                fallback2 * 2 % fallback2 != 0 ? c1.v(70, 20, "") : "");
            // The fallback of 0 means the final field is assigned on both paths.
            versionCode = 0;
        }
        this.versionCode = versionCode;
        this.logSourceId = -1;
        this.logSourceName = logSourceName;
        logSourceLabel = null;
        this.client = client;
        this.clock = clock;
        qosTier = z3_2.b;
        this.rateLimiter = rateLimiter;
    }

    /**
     * An inner class: its constructor reads the outer logger's fields and clock, and send uses the
     * outer packageName, versionCode, rateLimiter and client.
     */
    public final class PendingLog {
        public final int logSourceIdSnapshot;
        public final String packageNameSnapshot;
        public final String logSourceLabelSnapshot;
        public final z3_2 qosTierSnapshot;
        public final f4_2 eventInfo;
        public boolean sent;

        public PendingLog(byte[] payload) {
            // The values are copied now, so later changes to the outer logSourceId or qosTier do
            // not reach a record that already exists.
            logSourceIdSnapshot = logSourceId;
            // Despite its name, this field holds logSourceName, not the app package name.
            packageNameSnapshot = logSourceName;
            logSourceLabelSnapshot = logSourceLabel;
            qosTierSnapshot = qosTier;
            eventInfo = new f4_2();
            sent = false;
            UserManager userManager = a_2.a;
            // On API levels below 24 the flag is false; from 24 on it is the negation of
            // a_2.a(context).
            eventInfo.t = Build.VERSION.SDK_INT < 24 ? false : !a_2.a(context);
            Clock clock = ClearcutLogger.this.clock;
            // Both times come from the same clock: c is wall-clock milliseconds, d is time since
            // boot.
            eventInfo.c = clock.currentTimeMillis();
            eventInfo.d = clock.elapsedRealtime();
            // getOffset gives the zone offset in milliseconds at that instant, daylight saving
            // included; dividing by 1000 gives seconds, so UTC+5:30 turns 19800000 into 19800.
            eventInfo.o = TimeZone.getDefault().getOffset(eventInfo.c) / 1000;
            // The caller's array is stored by reference, so changing it before send changes what
            // is sent.
            eventInfo.j = payload;
        }

        @KeepForSdk
        public final void send() {
            // A second call throws IllegalStateException; its message comes from ScanHelper.
            if (this.sent) {
                int code = ScanHelper.getCodeC();
                throw new IllegalStateException(
                    ScanHelper.xorWithKey(code * 2 % code != 0 ? ScanHelper.xorTransform(88, "") : ""
                    , 36, 5));
            }
            // The flag is set before any later step, so the record counts as sent even if building
            // or writing then fails.
            this.sent = true;
            n4_2 clientInfo = new n4_2(packageName, versionCode, logSourceIdSnapshot,
                packageNameSnapshot, logSourceLabelSnapshot, qosTierSnapshot);
            // The two-argument constructor leaves the parcel's payload field null; the bytes
            // travel inside eventInfo.j instead.
            LogEventParcelable logger = new LogEventParcelable(clientInfo, eventInfo);
            // m4_2.c decides whether this event goes to the client at all.
            if (((m4_2) rateLimiter).c(logger)) {
                g2_2 client = (g2_2) ClearcutLogger.this.client;
                client.doBestEffortWrite(new e4_2(logger, client.asGoogleApiClient()));
            } else {
                // The result is neither stored nor returned, so the caller sees no difference
                // between the two branches.
                PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, null);
            }
        }
    }


    /**
     * An empty interface, used only as the declared type of rateLimiter.
     */
    public interface LoggerOptions {
    }
}
