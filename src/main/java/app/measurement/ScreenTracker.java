/*
 * Keeps track of which screen is showing for each activity and emits screen-change events. The
 * lifecycle callbacks and the two setters update the volatile currentScreen, previousScreen and
 * pendingScreen fields on the calling thread. They then post tasks to the executor that carry the
 * new record, the prior record and a timestamp. sendScreenEvent runs on the worker thread: it
 * builds the event bundle, logs the event and records lastScreen and lastOriginScreen. lock guards
 * activityResumed, screenPending and resumedActivity, and saveScreenState and restoreScreenState
 * pass a record through a saved-state Bundle.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;

import java.util.concurrent.ConcurrentHashMap;

import analytics.AppUtils;
import format.FormatCodec;
import model.ModelCodec;
import scan.ScanCodec;
import strings.StringCodec;
import text.TextCodec;
import ui.UiCodec;

public final class ScreenTracker extends LifecycleTask {
    /**
     * Monitor held while activityResumed, screenPending and resumedActivity change, so
     * setScreenFromBundle reads a consistent resume state.
     */
    public final Object lock = new Object();
    /**
     * Raw map from Activity to its EventRecord3. getOrCreateScreen fills it lazily, and
     * setCurrentScreen and restoreScreenState replace entries; nothing shown removes them.
     */
    public final ConcurrentHashMap screensByActivity = new ConcurrentHashMap();
    /**
     * Written by notifyScreenChanged, setScreenFromBundle and onActivityPaused (which nulls it);
     * previousScreen receives the value it replaces, so readers fall back to it while this is
     * null.
     */
    public volatile EventRecord3 currentScreen;
    public volatile EventRecord3 previousScreen;
    /**
     * Record from setScreenFromBundle; getOrCreateScreen returns it instead of the per-activity
     * record until a different activity resumes with analytics enabled.
     */
    public volatile EventRecord3 pendingScreen;
    /**
     * Set on pause and cleared when a different activity resumes or when setScreenFromBundle uses
     * it for its one duplicate check.
     */
    public volatile boolean screenPending;
    public Activity resumedActivity;
    /**
     * Last record passed to sendScreenEvent; touched only on the worker thread.
     */
    public EventRecord3 lastScreen;
    /**
     * Last sent record whose triggerEnabled is set; getCurrentScreen(true) falls back to it.
     */
    public EventRecord3 lastOriginScreen;
    public boolean activityResumed;

    /**
     * Rejects the call with a warning when isAnalyticsEnabled is false, when no screen is current,
     * when the activity has no record yet, when name and class are both unchanged, or when either
     * is empty or too long. Otherwise it stores a fresh record for the activity and passes it to
     * notifyScreenChanged as explicit.
     */
    @Deprecated
    public final void setCurrentScreen(Activity activity, String screenName, String className) {
        if (!getOptions().isAnalyticsEnabled()) {
            int seed = TextCodec.seed();
            getLogger().sensitiveWarnLogger.logMessage(TextCodec.decode(seed * 2 % seed == 0 ? "" : TextCodec.scramble(47, ""), 126, 2));
            return;
        }
        EventRecord3 current = this.currentScreen;
        if (current == null) {
            int seed = TextCodec.seed();
            getLogger().sensitiveWarnLogger.logMessage(TextCodec.decode(seed * 2 % seed != 0 ? c1.v(85, 112, "") : "", 96, 3));
            return;
        }
        // The activity must already have a record from getOrCreateScreen or restoreScreenState, so
        // this cannot be the first call for an activity.
        if (screensByActivity.get(activity) == null) {
            int seed = TextCodec.seed();
            getLogger().sensitiveWarnLogger.logMessage(TextCodec.decode(seed * 2 % seed == 0 ? "" : UiCodec.decode(126, ""), 104, 5));
            return;
        }
        if (className == null) {
            int seed = TextCodec.seed();
            className = getScreenName(activity.getClass(), TextCodec.decode(seed * 3 % seed == 0 ? "" : ScanCodec.decode(44, ""), 36, 3));
        }
        boolean sameClass = app.analytics3.AppUtils.stringEquals(current.origin, className);
        boolean sameName = app.analytics3.AppUtils.stringEquals(current.name, screenName);
        if (sameClass && sameName) {
            int seed = TextCodec.seed();
            getLogger().sensitiveWarnLogger.logMessage(TextCodec.decode(seed * 2 % seed != 0 ? UiCodec.decode(68, "") : "", 37, 2));
            return;
        }
        // A null name is allowed. With getMaxEvents(null) at 100, a 101-character name logs 101
        // and returns, and an empty name is rejected as well.
        if (screenName != null && (screenName.length() <= 0 || screenName.length() > getOptions().getMaxEvents(null))) {
            int seed = TextCodec.seed();
            getLogger().sensitiveWarnLogger.logWithValue(screenName.length(), TextCodec.decode(seed * 4 % seed == 0 ? "" : TextCodec.scramble(9, ""), 7, 4));
            return;
        }
        if (className != null && (className.length() <= 0 || className.length() > getOptions().getMaxEvents(null))) {
            int seed = TextCodec.seed();
            getLogger().sensitiveWarnLogger.logWithValue(className.length(), TextCodec.decode(seed * 2 % seed != 0 ? TextCodec.decode("", 86, 123) : "", 14, 5));
            return;
        }
        int seed = TextCodec.seed();
        String message = TextCodec.decode(seed * 2 % seed != 0 ? ModelCodec.decode(24, 78, "") : "", 99, 2);
        String loggedName;
        // The placeholder only affects the log line; the record keeps the null name.
        if (screenName == null) {
            int nameSeed = TextCodec.seed();
            loggedName = TextCodec.decode(nameSeed * 4 % nameSeed != 0 ? ScanCodec.decode(15, "") : "", 1, 4);
        } else {
            loggedName = screenName;
        }
        getLogger().verboseLogger.logWithTwoValues(loggedName, message, className);
        // A new id from nextId makes each explicit set a distinct record, so sendScreenEvent sees
        // it as a change.
        EventRecord3 record = new EventRecord3(getMeasurementUtils().nextId(), screenName, className);
        screensByActivity.put(activity, record);
        notifyScreenChanged(activity, record, true);
    }

    /**
     * Takes the name and class from the bundle and does nothing while no activity is resumed. A
     * missing class becomes the resumed activity's class name, or a fixed fallback. The record is
     * built with triggerEnabled true and timestamp as its timeToLive, which sendScreenEvent later
     * uses as the event time.
     */
    public final void setScreenFromBundle(Bundle bundle, long timestamp) {
        String screenName;
        String screenClass;
        synchronized (lock) {
            if (!activityResumed) {
                int seed = StringCodec.seed();
                getLogger().sensitiveWarnLogger.logMessage(StringCodec.decode(1, 114, seed * 3 % seed != 0 ? TextCodec.decode("", 102, 14) : ""));
                return;
            }
            int nameSeed = StringCodec.seed();
            screenName = bundle.getString(StringCodec.decode(1, 109, nameSeed * 2 % nameSeed != 0 ? StringCodec.decode(82, 6, "") : ""));
            if (screenName != null && (screenName.length() <= 0 || screenName.length() > getOptions().getMaxEvents(null))) {
                int seed = StringCodec.seed();
                getLogger().sensitiveWarnLogger.logWithValue(screenName.length(), StringCodec.decode(5, 88, seed * 3 % seed == 0 ? "" : ModelCodec.decode(71, 7, "")));
                return;
            }
            int classSeed = StringCodec.seed();
            screenClass = bundle.getString(StringCodec.decode(1, 117, classSeed * 4 % classSeed == 0 ? "" : UiCodec.decode(103, "")));
            if (screenClass != null && (screenClass.length() <= 0 || screenClass.length() > getOptions().getMaxEvents(null))) {
                int seed = StringCodec.seed();
                getLogger().sensitiveWarnLogger.logWithValue(screenClass.length(), StringCodec.decode(2, 44, seed * 5 % seed == 0 ? "" : ModelCodec.decode(81, 29, "")));
                return;
            }
            if (screenClass == null) {
                Activity activity = resumedActivity;
                if (activity != null) {
                    int seed = StringCodec.seed();
                    screenClass = getScreenName(activity.getClass(), StringCodec.decode(2, 107, seed * 4 % seed == 0 ? "" : c1.v(107, 69, "")));
                } else {
                    int seed = StringCodec.seed();
                    screenClass = StringCodec.decode(2, 122, seed * 4 % seed != 0 ? FormatCodec.decode(52, 36, "") : "");
                }
            }
            EventRecord3 currentScreen = this.currentScreen;
            // After a pause, only the first call compares against currentScreen and drops an exact
            // repeat; the flag is cleared either way.
            if (screenPending && currentScreen != null) {
                screenPending = false;
                boolean sameClass = app.analytics3.AppUtils.stringEquals(currentScreen.origin, screenClass);
                boolean sameName = app.analytics3.AppUtils.stringEquals(currentScreen.name, screenName);
                if (sameClass && sameName) {
                    int seed = StringCodec.seed();
                    getLogger().sensitiveWarnLogger.logMessage(StringCodec.decode(5, 57, seed * 5 % seed == 0 ? "" : FormatCodec.decode(10, 20, "")));
                    return;
                }
            }
        }
        // Everything below runs outside the lock; within the block, currentScreen named the local,
        // but from here it is the field again.
        int seed = StringCodec.seed();
        String message = StringCodec.decode(4, 3, seed * 4 % seed != 0 ? ScanCodec.decode(53, "") : "");
        String loggedName;
        if (screenName == null) {
            int nameSeed = StringCodec.seed();
            loggedName = StringCodec.decode(4, 70, nameSeed * 2 % nameSeed == 0 ? "" : FormatCodec.decode(95, 43, ""));
        } else {
            loggedName = screenName;
        }
        String loggedClass;
        if (screenClass == null) {
            int classSeed = StringCodec.seed();
            loggedClass = StringCodec.decode(4, 7, classSeed * 3 % classSeed != 0 ? TextCodec.scramble(50, "") : "");
        } else {
            loggedClass = screenClass;
        }
        getLogger().verboseLogger.logWithTwoValues(loggedName, message, loggedClass);
        // After onActivityPaused nulls currentScreen, the screen being left is taken from
        // previousScreen.
        EventRecord3 previous = currentScreen == null ? previousScreen : currentScreen;
        EventRecord3 newScreen = new EventRecord3(screenName, screenClass, getMeasurementUtils().nextId(), true, timestamp);
        currentScreen = newScreen;
        previousScreen = previous;
        // Stored as pending so that the next getOrCreateScreen, on resume or pause, reports this
        // screen instead of the activity's own record.
        pendingScreen = newScreen;
        long now = getClock().elapsedRealtime();
        getExecutor().postRunnable(new ScreenSendTask(this, bundle, newScreen, previous, now, 1));
    }

    /**
     * Needs the worker thread. The event is logged only when there is no previous record or the
     * id, class or name differs. The caller's bundle is copied, the current record is applied, and
     * the previous record's name, class and id are added under their own keys.
     */
    public final void sendScreenEvent(EventRecord3 current, EventRecord3 previous, long timestamp, boolean updateDuration, Bundle bundle) {
        boolean nameChanged = false;
        verifyWorkerThread();
        if (previous == null
                || previous.creationTimestamp != current.creationTimestamp
                || !app.analytics3.AppUtils.stringEquals(previous.origin, current.origin)
                || !app.analytics3.AppUtils.stringEquals(previous.name, current.name)) {
            nameChanged = true;
        }
        // Example of the duration: lastTickTime 5000 and timestamp 8000 add 3000 and move the tick
        // to 8000; with equal values nothing is added, but the tick is still reset.
        boolean hasPriorScreen = updateDuration && (lastScreen != null);
        if (nameChanged) {
            Bundle bundle2 = (bundle != null) ? new Bundle(bundle) : new Bundle();
            MeasurementUtils.applyRecord(current, bundle2, true);
            if (previous != null) {
                String name = previous.name;
                if (name != null) {
                    int seed = FormatCodec.seed();
                    bundle2.putString(FormatCodec.decode(1, 57, seed * 4 % seed == 0 ? "" : FormatCodec.decode(114, 4, "")), name);
                }
                String origin = previous.origin;
                if (origin != null) {
                    int seed = FormatCodec.seed();
                    bundle2.putString(FormatCodec.decode(2, 55, seed * 5 % seed == 0 ? "" : AppUtils.scramble(64, "")), origin);
                }
                int seed = FormatCodec.seed();
                bundle2.putLong(FormatCodec.decode(1, 55, seed * 3 % seed == 0 ? "" : UiCodec.decode(125, "")), previous.creationTimestamp);
            }
            if (hasPriorScreen) {
                ThrottledEvent throttled = getScheduler().batchUploader;
                long duration = timestamp - throttled.lastTickTime;
                throttled.lastTickTime = timestamp;
                if (duration > 0) {
                    getMeasurementUtils().addDuration(bundle2, duration);
                }
            }
            // When analytics is disabled, an extra flag parameter of 1 is added.
            if (!getOptions().isAnalyticsEnabled()) {
                int seed = FormatCodec.seed();
                bundle2.putLong(FormatCodec.decode(4, 4, seed * 2 % seed != 0 ? StringCodec.decode(76, 69, "") : ""), 1L);
            }
            String eventName;
            if (current.triggerEnabled) {
                int seed = FormatCodec.seed();
                eventName = FormatCodec.decode(5, 64, seed * 4 % seed == 0 ? "" : UiCodec.decode(18, ""));
            } else {
                int seed = FormatCodec.seed();
                eventName = FormatCodec.decode(2, 23, seed * 3 % seed != 0 ? ModelCodec.decode(57, 116, "") : "");
            }
            // Records with triggerEnabled use their stored timeToLive as the event time when it is
            // non-zero; otherwise the wall clock is used.
            long now = getClock().currentTimeMillis();
            if (current.triggerEnabled && current.timeToLive != 0) {
                now = current.timeToLive;
            }
            int seed = FormatCodec.seed();
            getEventManager().logEventWithTimestamp(now, bundle2, eventName, FormatCodec.decode(5, 56, seed * 5 % seed != 0 ? AppUtils.decode(70, 3, "") : ""));
        }
        // Runs even when no event was logged because the screen was unchanged, and it is forced
        // for the old lastScreen.
        if (hasPriorScreen) {
            updateScreenDuration(lastScreen, true, timestamp);
        }
        lastScreen = current;
        if (current.triggerEnabled) {
            lastOriginScreen = current;
        }
        // Every call, logged or not, queues the current record to the service client after the
        // thread and started checks.
        MeasurementServiceClient delegate = getServiceClient();
        delegate.verifyWorkerThread();
        delegate.checkStarted();
        delegate.runWhenConnected(new ScreenQueueTask(delegate, current, 2));
    }

    /**
     * Flushes the config service at the current elapsed time, then asks batchUploader.tryFire,
     * passing the screen's consumed flag. When that returns true and a screen was given, consumed
     * is cleared.
     */
    public final void updateScreenDuration(EventRecord3 screen, boolean force, long timestamp) {
        ((AppMeasurementService) delegate).getConfigService().flushAll(getClock().elapsedRealtime());
        boolean pending = screen != null && screen.consumed;
        if (getScheduler().batchUploader.tryFire(timestamp, pending, force) && screen != null) {
            screen.consumed = false;
        }
    }

    /**
     * Marks the activity as resumed. On a switch to a different activity it clears screenPending
     * and, when enabled, drops pendingScreen and posts a reset. The nested synchronized on the
     * same lock is reentrant and adds nothing.
     */
    public final void onActivityResumed(Activity activity) {
        synchronized (lock) {
            activityResumed = true;
            if (activity != resumedActivity) {
                synchronized (lock) {
                    resumedActivity = activity;
                    screenPending = false;
                }
                if (getOptions().isAnalyticsEnabled()) {
                    pendingScreen = null;
                    getExecutor().postRunnable(new ScreenResetTask(this, 1));
                }
            }
        }
        // The disabled path promotes pendingScreen directly and skips notifyScreenChanged.
        if (!getOptions().isAnalyticsEnabled()) {
            currentScreen = pendingScreen;
            getExecutor().postRunnable(new ScreenAddTask(this, 0));
            return;
        }
        // pendingScreen, if still set, wins over the activity's own record here.
        EventRecord3 screen = getOrCreateScreen(activity);
        notifyScreenChanged(activity, screen, false);
        EventTimeTracker configService = ((AppMeasurementService) delegate).getConfigService();
        long now = configService.getClock().elapsedRealtime();
        configService.getExecutor().postRunnable(new TimedTask(configService, now, 0));
    }

    public ScreenTracker(AppMeasurementService appMeasurementService) {
        super(appMeasurementService);
    }

    /**
     * Removes two keys from the caller's bundle in place, which changes it for the caller too. It
     * then sends the sanitized parameters with updateDuration true. A null bundle skips the
     * removal and goes straight to sanitizeParams.
     */
    public static void sendCurrentScreen(ScreenTracker screenTracker, Bundle bundle, EventRecord3 current, EventRecord3 previous, long timestamp) {
        if (bundle != null) {
            int seed = c1.u();
            bundle.remove(c1.v(4, 6, seed * 2 % seed != 0 ? AppUtils.scramble(40, "") : ""));
            int nextSeed = c1.u();
            bundle.remove(c1.v(106, 5, nextSeed * 4 % nextSeed == 0 ? "" : ScanCodec.decode(73, "")));
        }
        MeasurementUtils utils = screenTracker.getMeasurementUtils();
        int seed = c1.u();
        screenTracker.sendScreenEvent(current, previous, timestamp, true,
                utils.sanitizeParams(c1.v(124, 5, seed * 4 % seed == 0 ? "" : AppUtils.decode(114, 15, "")), bundle, null, false));
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Needs the tracker started and the worker thread. With false it returns lastScreen, which may
     * be null; with true it falls back to lastOriginScreen.
     */
    public final EventRecord3 getCurrentScreen(boolean shouldLoad) {
        checkStarted();
        verifyWorkerThread();
        if (!shouldLoad) {
            return lastScreen;
        }
        EventRecord3 screen = lastScreen;
        return screen != null ? screen : lastOriginScreen;
    }

    // Last segment of the canonical class name, cut to the maximum allowed length.
    public final String getScreenName(Class<?> cls, String defaultName) {
        String canonicalName = cls.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, so those get defaultName.
        if (canonicalName == null) {
            return defaultName;
        }
        int seed = ScanCodec.seed();
        // Only the last piece of the split is kept, or an empty string if the split yields none.
        // With a limit of 100, a 120-character piece is cut to its first 100 characters.
        String[] split = canonicalName.split(ScanCodec.decode(3, seed * 4 % seed == 0 ? "" : FormatCodec.decode(79, 107, "")));
        String str = split.length > 0 ? split[split.length - 1] : "";
        return str.length() > getOptions().getMaxEvents(null)
                ? str.substring(0, getOptions().getMaxEvents(null))
                : str;
    }

    /**
     * Reverse of saveScreenState. It does nothing when disabled or when either bundle is absent.
     * Missing keys give null strings and an id of 0 through the Bundle defaults, and the restored
     * record overwrites any existing entry for the activity.
     */
    public final void restoreScreenState(Activity activity, Bundle bundle) {
        if (!getOptions().isAnalyticsEnabled()) return;
        if (bundle == null) return;
        int seed = ModelCodec.seed();
        Bundle bundle2 = bundle.getBundle(ModelCodec.decode(34, 2, seed * 2 % seed != 0 ? StringCodec.decode(47, 90, "") : ""));
        if (bundle2 == null) return;
        int nameSeed = ModelCodec.seed();
        String name = bundle2.getString(ModelCodec.decode(33, 4, nameSeed * 3 % nameSeed == 0 ? "" : StringCodec.decode(78, 85, "")));
        int originSeed = ModelCodec.seed();
        String origin = bundle2.getString(ModelCodec.decode(122, 5, originSeed * 2 % originSeed == 0 ? "" : ScanCodec.decode(11, "")));
        int idSeed = ModelCodec.seed();
        long id = bundle2.getLong(ModelCodec.decode(117, 4, idSeed * 5 % idSeed != 0 ? UiCodec.decode(102, "") : ""));
        EventRecord3 restored = new EventRecord3(id, name, origin);
        screensByActivity.put(activity, restored);
    }

    public final void notifyScreenChanged(Activity activity, EventRecord3 record, boolean isExplicit) {
        // Captured before the fields shift, so the task receives the screen being replaced,
        // falling back to previousScreen after a pause.
        EventRecord3 profile = currentScreen == null ? previousScreen : currentScreen;
        EventRecord3 useRecord = record;
        // A record without a class is copied with the activity's class name (null without an
        // activity), keeping the name, id, trigger flag and timeToLive; the map entry keeps the
        // original record.
        if (record.origin == null) {
            String className;
            if (activity != null) {
                int seed = ModelCodec.seed();
                className = getScreenName(activity.getClass(), ModelCodec.decode(119, 5, seed * 2 % seed != 0 ? AppUtils.decode(69, 31, "") : ""));
            } else {
                className = null;
            }
            useRecord = new EventRecord3(record.name, className, record.creationTimestamp, record.triggerEnabled, record.timeToLive);
        }
        previousScreen = currentScreen;
        currentScreen = useRecord;
        long now = getClock().elapsedRealtime();
        getExecutor().postRunnable(new ScreenChangeTask(this, useRecord, profile, now, isExplicit));
    }

    /**
     * Under the lock it marks the app as not resumed and arms screenPending for
     * setScreenFromBundle. Disabled mode only clears the current screen and posts a reset. Enabled
     * mode moves the current screen into previousScreen and posts the end task with the activity's
     * record.
     */
    public final void onActivityPaused(Activity activity) {
        synchronized (lock) {
            activityResumed = false;
            screenPending = true;
        }
        long now = getClock().elapsedRealtime();
        if (!getOptions().isAnalyticsEnabled()) {
            currentScreen = null;
            getExecutor().postRunnable(new ResetTask(this, now));
            return;
        }
        EventRecord3 screen = getOrCreateScreen(activity);
        previousScreen = currentScreen;
        currentScreen = null;
        getExecutor().postRunnable(new SessionEndRunnable(this, screen, now));
    }

    /**
     * Stores the activity's id, name and class in a nested bundle. It is skipped when disabled,
     * when the bundle is null or when the activity has no record.
     */
    public final void saveScreenState(Activity activity, Bundle bundle) {
        if (!getOptions().isAnalyticsEnabled()) return;
        if (bundle == null) return;
        EventRecord3 screen = (EventRecord3) screensByActivity.get(activity);
        if (screen == null) return;
        Bundle stateBundle = new Bundle();
        int idSeed = TextCodec.seed();
        stateBundle.putLong(TextCodec.decode(idSeed * 2 % idSeed != 0 ? ModelCodec.decode(2, 8, "") : "", 83, 4), screen.creationTimestamp);
        int nameSeed = TextCodec.seed();
        stateBundle.putString(TextCodec.decode(nameSeed * 2 % nameSeed == 0 ? "" : ScanCodec.decode(50, ""), 126, 5), screen.name);
        int originSeed = TextCodec.seed();
        stateBundle.putString(TextCodec.decode(originSeed * 5 % originSeed != 0 ? TextCodec.scramble(53, "") : "", 92, 3), screen.origin);
        int bundleSeed = TextCodec.seed();
        bundle.putBundle(TextCodec.decode(bundleSeed * 4 % bundleSeed == 0 ? "" : AppUtils.decode(84, 14, ""), 64, 3), stateBundle);
    }

    public final EventRecord3 getOrCreateScreen(Activity activity) {
        // A null activity throws here instead of creating a map entry keyed by null.
        Preconditions.checkNotNull(activity);
        EventRecord3 screen = (EventRecord3) screensByActivity.get(activity);
        if (screen == null) {
            int seed = c1.u();
            String name = getScreenName(activity.getClass(), c1.v(99, 4, seed * 4 % seed == 0 ? "" : FormatCodec.decode(92, 117, "")));
            // A new record has a null name and the activity's class name, which lets
            // notifyScreenChanged keep it unchanged.
            screen = new EventRecord3(getMeasurementUtils().nextId(), null, name);
            screensByActivity.put(activity, screen);
        }
        // The map still gets the activity's own record even when pendingScreen is returned.
        return pendingScreen != null ? pendingScreen : screen;
    }
}
