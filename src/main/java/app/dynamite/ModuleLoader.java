/*
 * Sets up a component inside Google Play services. It first checks that Play services is present
 * and recent enough. It then tries a dynamite module context and, if that yields nothing, falls
 * back to the Play services remote context. In each path a class named by a string is loaded from
 * that context's class loader, and a static method taking a Context is invoked through reflection,
 * with the resolved Method cached in a static field. initialize runs its loading steps while
 * holding a shared lock. initializeAsync validates its arguments on the main thread and hands the
 * work to InitTask, which reports through Marker.
 */
package app.dynamite;

import app.util.ScanHelper;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;

import java.lang.reflect.Method;


import app.analytics3.AppUtils;
import app.codec.CodecUtils;
import app.model3.TextHelper;
import app.model8.TextTable;
import app.format.ResourceUtils;
import app.strings.StringHelper;

public final class ModuleLoader {

    /**
     * Shared instance used only for the version gate at the start of initialize.
     */
    public static final GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
    /**
     * Held by initialize for the whole load sequence, so the two cached Method fields are set and
     * used by one caller at a time there.
     */
    public static final Object lock = new Object();
    /**
     * Filled by invokeInitializer on first use and never cleared. The cache is not keyed by class
     * name, so later calls reuse the first resolved method whatever class name they pass.
     */
    public static Method initMethod = null;
    /**
     * Static method with signature (Context, long, long), resolved from the remote context's class
     * loader and cached after the first successful lookup.
     */
    public static Method initWithTimingMethod = null;

    public static void initialize(Context context) throws GooglePlayServicesNotAvailableException, com.google.android.gms.common.GooglePlayServicesRepairableException {
        int i = ScanHelper.seed();
        Preconditions.checkNotNull(context, ScanHelper.xorTransform(2, (i * 4) % i == 0 ? "" : TextHelper.decode(76, 27, "")));
        // Throws the repairable or not-available exception when Play services is missing, disabled
        // or older than 11925000, so nothing below runs in that case.
        availability.verifyGooglePlayServicesIsAvailable(context, 11925000);
        synchronized (lock) {
            // Taken before the module attempt so that, on fallback, the timing call can report
            // when loading began.
            long loadStart = SystemClock.elapsedRealtime();
            Context moduleContext;
            try {
                if (false) {
                    throw (DynamiteModule.LoadingException) null;
                }
                int i1 = ScanHelper.seed();
                // The module context's class loader is the one invokeInitializer uses to find the
                // initializer class.
                moduleContext = DynamiteModule.load(context, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING, ScanHelper.xorTransform(2, (i1 * 2) % i1 != 0 ? ResourceUtils.decode(23, "") : "")).getModuleContext();
            } catch (DynamiteModule.LoadingException e) {
                int i1 = ScanHelper.seed();
                ScanHelper.xorTransform(3, (i1 * 3) % i1 == 0 ? "" : StringHelper.decode(8, 109, ""));
                int i2 = ScanHelper.seed();
                ScanHelper.xorTransform(1, (i2 * 4) % i2 != 0 ? AppUtils.decode(26, "") : "").concat(String.valueOf(e.getMessage()));
                // A LoadingException is not rethrown; it is treated the same as having no module
                // and leads to the remote fallback.
                moduleContext = null;
            }
            // On success the initializer runs in the module context and the method returns,
            // skipping both the timing report and the remote lookup.
            if (moduleContext != null) {
                int i1 = ScanHelper.seed();
                invokeInitializer(moduleContext, ScanHelper.xorTransform(2, (i1 * 4) % i1 == 0 ? "" : ScanHelper.mix("", 99, 97)));
                return;
            }
            // Marks the start of the fallback; both timestamps come from elapsedRealtime, so they
            // share a clock.
            long remoteStart = SystemClock.elapsedRealtime();
            Context remoteContext = GooglePlayServicesUtilLight.getRemoteContext(context);
            if (remoteContext != null) {
                // Report both load timings to the remote initializer; failures here are ignored.
                try {
                    if (initWithTimingMethod == null) {
                        int i1 = ScanHelper.seed();
                        String className = ScanHelper.xorTransform(4, (i1 * 5) % i1 != 0 ? CodecUtils.decode(49, 30, "") : "");
                        int i2 = ScanHelper.seed();
                        String methodName = ScanHelper.xorTransform(5, (i2 * 3) % i2 != 0 ? AppUtils.decodeWithShift(82, 11, "") : "");
                        initWithTimingMethod = remoteContext.getClassLoader().loadClass(className).getMethod(methodName, Context.class, Long.TYPE, Long.TYPE);
                    }
                    // Invoked statically (null receiver) with the caller's context, not the remote
                    // one.
                    initWithTimingMethod.invoke(null, context, Long.valueOf(loadStart), Long.valueOf(remoteStart));
                } catch (Exception e) {
                    int i1 = ScanHelper.seed();
                    ScanHelper.xorTransform(3, (i1 * 4) % i1 == 0 ? "" : CodecUtils.decode(100, 11, ""));
                    int i2 = ScanHelper.seed();
                    ScanHelper.xorTransform(5, (i2 * 4) % i2 == 0 ? "" : ScanHelper.mix("", 61, 93)).concat(String.valueOf(e.getMessage()));
                }
            }
            if (remoteContext == null) {
                int i1 = ScanHelper.seed();
                ScanHelper.xorTransform(6, (i1 * 2) % i1 != 0 ? ScanHelper.mix("", 81, 87) : "");
                int i2 = ScanHelper.seed();
                ScanHelper.xorTransform(3, (i2 * 4) % i2 != 0 ? ScanHelper.mix("", 74, 12) : "");
                // Without a remote context there is nothing left to load from, so the caller gets
                // a not-available exception carrying code 8.
                throw new GooglePlayServicesNotAvailableException(8);
            }
            int i1 = ScanHelper.seed();
            // Failures inside this call come back as GooglePlayServicesNotAvailableException,
            // because invokeInitializer converts every exception.
            invokeInitializer(remoteContext, ScanHelper.xorTransform(4, (i1 * 5) % i1 == 0 ? "" : AppUtils.decode(124, "")));
        }
    }

    /**
     * Loads the class named str, finds its public one-argument method taking Context and invokes
     * it statically with the same context. Every exception, whether from lookup or from the method
     * itself, ends as GooglePlayServicesNotAvailableException(8).
     */
    public static void invokeInitializer(Context context, String str) throws GooglePlayServicesNotAvailableException {
        try {
            if (initMethod == null) {
                int i = ResourceUtils.seed();
                String methodName = ResourceUtils.decode(5, (i * 3) % i != 0 ? ScanHelper.mix("", 16, 79) : "");
                initMethod = context.getClassLoader().loadClass(str).getMethod(methodName, Context.class);
            }
            initMethod.invoke(null, context);
        } catch (Exception e) {
            // For an InvocationTargetException the cause holds the invoked method's own exception,
            // so its message is preferred.
            Throwable cause = e.getCause();
            int i = ResourceUtils.seed();
            int i1 = (i * 2) % i;
            String str2 = "";
            // Level 6 is Log.ERROR; the message is only built when that level is loggable.
            if (Log.isLoggable(ResourceUtils.decode(2, i1 == 0 ? "" : CodecUtils.decode(77, 36, "")), 6)) {
                String message = cause == null ? e.getMessage() : cause.getMessage();
                int i2 = ResourceUtils.seed();
                ResourceUtils.decode(2, (i2 * 3) % i2 != 0 ? TextHelper.decode(76, 40, "") : str2);
                int i3 = ResourceUtils.seed();
                ResourceUtils.decode(2, (i3 * 4) % i3 == 0 ? "" : TextTable.getText(30, "")).concat(String.valueOf(message));
            }
            throw new GooglePlayServicesNotAvailableException(8);
        }
    }

    /**
     * Fails with NullPointerException on a null context or listener, and with
     * IllegalStateException when called off the main thread, before any task is started.
     */
    public static void initializeAsync(Context context, Marker listener) {
        int i = TextHelper.seed();
        Preconditions.checkNotNull(context, TextHelper.decode(2, 2, (i * 5) % i == 0 ? "" : StringHelper.decode(88, 74, "")));
        int i1 = TextHelper.seed();
        Preconditions.checkNotNull(listener, TextHelper.decode(49, 3, (i1 * 5) % i1 == 0 ? "" : AppUtils.decodeWithShift(55, 103, "")));
        int i2 = TextHelper.seed();
        Preconditions.checkMainThread(TextHelper.decode(51, 3, (i2 * 5) % i2 == 0 ? "" : AppUtils.decode(113, "")));
        new InitTask(context, listener).execute(new Void[0]);
    }

    /**
     * Callback target passed through initializeAsync to InitTask.
     */
    public interface Marker {
        // The security provider is installed
        void onProviderInstalled();

        // It could not be installed; the intent, where there is one, lets the user repair Play services
        void onProviderInstallFailed(int errorCode, android.content.Intent recoveryIntent);
    }
}
