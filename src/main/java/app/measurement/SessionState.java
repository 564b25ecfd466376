/*
 * Per-package record of app and session metadata that the measurement service keeps on its worker
 * thread. Every getter and setter first passes the service's taskRunner to requireComponent and
 * then calls verifyWorkerThread, so the methods are meant to be called only from that thread. Each
 * setter folds a difference check into the shared changed flag, which stays true until
 * clearChanged(); a caller can write many fields, test changed once to see whether anything
 * differs, and then clear it. The fields are public, so direct reads and writes bypass both the
 * thread check and the flag.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class SessionState {
    /**
     * Reads the same sdkVersion field that setSdkVersion writes further down, under the same
     * thread check.
     */
    public final long getSdkVersion() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.sdkVersion;
    }

    public String appInstaller;
    public String adId;
    public String gmpAppId;
    public String pendingReferrer;
    public String versionName;
    public String deviceModel;
    /**
     * Raw ArrayList; setActivityNames stores its own copy, so later edits to the caller's list do
     * not show up here.
     */
    public ArrayList activityNames;
    public String instanceId;
    public int retryCount;
    /**
     * Null until set; setMeasurementEnabled treats null as different from both true and false.
     */
    public Boolean measurementEnabled;
    public String appName;
    public long lastSeen;
    public boolean adStorageEnabled;
    public long backgroundTime;
    public long lastOpenTime;
    public String appVersion;
    public long resumeTime;
    public long lastUpdate;
    public long lastUploadTime;
    public long eventCount;
    public long firstOpenTime;
    public long nextUploadTime;
    public boolean tracked;
    public boolean advertisingEnabled;
    public boolean trackingEnabled;
    // set whenever a setter stores a value that differs from the previous one
    public boolean changed;
    public long sessionIndex;
    public long firstOpenCount;
    public long appStartTime;
    public long trialExpiry;
    public long minimumInterval;
    public long lastPauseTime;
    public long sessionLength;
    public long sessionId;
    public long installTime;
    /**
     * Fixed at construction after checkNotEmpty, with no setter; getPackageName only reads it.
     */
    public final String packageName;
    /**
     * Supplies the taskRunner used for the thread check in every accessor.
     */
    public final AppMeasurementService measurementContext;

    /**
     * Rejects a null service or an empty package name before assigning anything, then checks that
     * construction itself runs on the worker thread.
     */
    public SessionState(AppMeasurementService measurementContext, String packageName) {
        super();
        Preconditions.checkNotNull(measurementContext);
        Preconditions.checkNotEmpty(packageName);
        this.measurementContext = measurementContext;
        this.packageName = packageName;
        TaskExecutor taskRunner = measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
    }

    /**
     * Pattern shared by the numeric setters: with changed false and firstOpenCount 3, setting 3
     * leaves changed false, setting 4 makes it true, and setting 3 again afterwards keeps it true,
     * because the flag is only ever ORed here.
     */
    public final void setFirstOpenCount(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        // The non-short-circuit | evaluates the comparison every time; since both sides are plain
        // booleans this behaves like || without side effects.
        this.changed = this.changed | this.firstOpenCount != value;
        this.firstOpenCount = value;
    }

    public final long getSessionId() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.sessionId;
    }

    /**
     * Writing the same id again does not mark the record changed.
     */
    public final void setSessionId(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.sessionId != value;
        this.sessionId = value;
    }

    /**
     * Same compare-then-store rule as the other long setters; no range check, so negative or zero
     * times are accepted.
     */
    public final void setInstallTime(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.installTime != value;
        this.installTime = value;
    }

    public final void setFirstOpenTime(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.firstOpenTime != value;
        this.firstOpenTime = value;
    }

    /**
     * The only setter with a range check: a negative value throws IllegalArgumentException before
     * the thread check runs, leaving the field and changed untouched; zero is allowed.
     */
    public final void setMinimumInterval(long value) {
        Preconditions.checkArgument(value >= 0L);
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.minimumInterval != value;
        this.minimumInterval = value;
    }

    /**
     * Uses plain != on primitives, so any different long value, including 0, sets changed.
     */
    public final void setLastSeen(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.lastSeen != value;
        this.lastSeen = value;
    }

    /**
     * May return null when measurementEnabled has never been set, so callers must handle a missing
     * value and not just unbox it.
     */
    public final Boolean getMeasurementEnabled() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.measurementEnabled;
    }

    public final String getInstanceId() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.instanceId;
    }

    /**
     * Returns the stored referrer and clears it through setPendingReferrer, so a second call
     * returns null. Example: with pendingReferrer "x", the first call returns "x", stores null and
     * sets changed; the next call returns null and the clearing step leaves changed as it was.
     */
    public final String consumePendingReferrer() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        String referrer = this.pendingReferrer;
        // Clearing through the setter instead of assigning null keeps the thread check and lets
        // the clear count as a change.
        this.setPendingReferrer((String) null);
        return referrer;
    }

    public final String getPackageName() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.packageName;
    }

    public final String getVersionName() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.versionName;
    }

    public final void setLastUpdate(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.lastUpdate != value;
        this.lastUpdate = value;
    }

    /**
     * An empty string is turned into null before the comparison, so the field never holds "" when
     * set through this method.
     */
    public final void setInstanceId(String value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }

        // Equality is decided by objectsEqualCopy, as in the other String setters here.
        this.changed |= !app.analytics3.AppUtils.objectsEqualCopy(this.instanceId, value);
        this.instanceId = value;
    }

    /**
     * Unlike the other setters, it assigns only when the lists compare unequal, and then stores a
     * new ArrayList copy of names, or null when names is null.
     */
    public final void setActivityNames(List<String> names) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        if (!app.analytics3.AppUtils.objectsEqualCopy(this.activityNames, names)) {
            this.changed = true;
            // Copying here keeps the stored list independent of the caller's list, which may
            // change after this call.
            this.activityNames = names != null ? new ArrayList<>(names) : null;
        }
    }

    public final String getAppName() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.appName;
    }

    public final String getAppVersion() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.appVersion;
    }

    public final String getAppInstaller() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.appInstaller;
    }

    /**
     * The only method that sets changed back to false; setters never clear it, so it stays true
     * across any number of writes until this runs.
     */
    public final void clearChanged() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = false;
    }

    /**
     * No setter in this class writes trackingEnabled, so its value comes only from direct field
     * access.
     */
    public final boolean isTrackingEnabled() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.trackingEnabled;
    }

    public final boolean isAdStorageEnabled() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.adStorageEnabled;
    }

    /**
     * Same compare-and-flag rule as the other long setters.
     */
    public final void setAppStartTime(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.appStartTime != value;
        this.appStartTime = value;
    }

    /**
     * Unlike setInstanceId and setAppInstaller, an empty string is stored as given rather than
     * turned into null.
     */
    public final void setVersionName(String value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed |= !app.analytics3.AppUtils.objectsEqualCopy(this.versionName, value);
        this.versionName = value;
    }

    /**
     * Writes advertisingEnabled, which isAdTrackingEnabled also returns; trackingEnabled is a
     * separate field.
     */
    public final void setAdvertisingEnabled(boolean value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.advertisingEnabled != value;
        this.advertisingEnabled = value;
    }

    public final long getLastUpdate() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.lastUpdate;
    }

    /**
     * Accepts any long, including negative values, unlike setMinimumInterval.
     */
    public final void setTrialExpiry(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.trialExpiry != value;
        this.trialExpiry = value;
    }

    /**
     * Null and empty strings are stored as given; only the comparison decides whether changed is
     * set.
     */
    public final void setAdId(String value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed |= !app.analytics3.AppUtils.objectsEqualCopy(this.adId, value);
        this.adId = value;
    }

    public final void setSessionLength(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.sessionLength != value;
        this.sessionLength = value;
    }

    /**
     * Stores the name unchanged; empty strings are not turned into null here.
     */
    public final void setAppName(String value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed |= !app.analytics3.AppUtils.objectsEqualCopy(this.appName, value);
        this.appName = value;
    }

    /**
     * Counter values are stored as given; this class never increments them itself.
     */
    public final void setSessionIndex(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.sessionIndex != value;
        this.sessionIndex = value;
    }

    public final void setAppVersion(String value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed |= !app.analytics3.AppUtils.objectsEqualCopy(this.appVersion, value);
        this.appVersion = value;
    }

    public final void setResumeTime(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.resumeTime != value;
        this.resumeTime = value;
    }

    /**
     * Like setInstanceId, an empty installer name is stored as null, so the field holds either
     * null or a non-empty string.
     */
    public final void setAppInstaller(String value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        if (TextUtils.isEmpty(value)) {
            value = null;
        }

        this.changed |= !app.analytics3.AppUtils.objectsEqualCopy(this.appInstaller, value);
        this.appInstaller = value;
    }

    public final void setLastPauseTime(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.lastPauseTime != value;
        this.lastPauseTime = value;
    }

    /**
     * Accepts null, which is how consumePendingReferrer clears the value.
     */
    public final void setPendingReferrer(String value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed |= !app.analytics3.AppUtils.objectsEqualCopy(this.pendingReferrer, value);
        this.pendingReferrer = value;
    }

    public final void setLastOpenTime(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.lastOpenTime != value;
        this.lastOpenTime = value;
    }

    /**
     * Stores the id as given, empty strings included, and sets changed only when it differs.
     */
    public final void setGmpAppId(String value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed |= !app.analytics3.AppUtils.objectsEqualCopy(this.gmpAppId, value);
        this.gmpAppId = value;
    }

    public final void setBackgroundTime(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.backgroundTime != value;
        this.backgroundTime = value;
    }

    // Members that the event processor reads and writes.
    public long lastConfigFetch;
    /**
     * These fields are read and written directly, with no thread check and no effect on changed.
     */
    public long lastConfigAttempt;
    public boolean pendingFlag;
    public long secondaryIdHash;
    public int appVersionCode;
    public String installerPackage;
    public long sdkVersion;
    public long certificateHash;
    /**
     * Raw list with no accessor in this class; callers reach it through the public field.
     */
    public ArrayList allowedEvents;
    public long consentTimestamp;
    /**
     * Stored as an int, unlike the long counters around it.
     */
    public int consentSource;
    public long attributionTime;
    public long propertyHash;
    public long versionCode;
    public long errorCount;
    public long conversionCount;
    public long moduleVersion;
    public String linkedAppId;
    public Boolean personalizationAllowed;
    public boolean dataSharingAllowed;
    public String secondaryAppId;

    /**
     * Compare-and-flag setter for eventCount; repeated writes of the same count leave changed
     * alone.
     */
    public final void setEventCount(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.eventCount != value;
        this.eventCount = value;
    }

    /**
     * Accepts any long, including negative or zero counts.
     */
    public final void setErrorCount(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.errorCount != value;
        this.errorCount = value;
    }

    public final void setConversionCount(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.conversionCount != value;
        this.conversionCount = value;
    }

    public final void setVersionCode(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.versionCode != value;
        this.versionCode = value;
    }

    /**
     * Pairs with getSdkVersion at the top of the class; both pass the same thread check.
     */
    public final void setSdkVersion(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.sdkVersion != value;
        this.sdkVersion = value;
    }

    /**
     * Same rule: store the value and set changed only if it differs from the current one.
     */
    public final void setCertificateHash(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.certificateHash != value;
        this.certificateHash = value;
    }

    public final void setModuleVersion(long value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | this.moduleVersion != value;
        this.moduleVersion = value;
    }

    /**
     * Writes installerPackage, not appInstaller; java.util.Objects.equals treats two nulls as
     * equal, so setting null over null leaves changed alone.
     */
    public final void setSourceName(String value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | !java.util.Objects.equals(this.installerPackage, value);
        this.installerPackage = value;
    }

    /**
     * The primitive is boxed for the comparison: with measurementEnabled null any value sets
     * changed, and with TRUE stored, setting true again does not.
     */
    public final void setMeasurementEnabled(boolean value) {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        this.changed = this.changed | !Boolean.valueOf(value).equals(this.measurementEnabled);
        this.measurementEnabled = value;
    }

    /**
     * Returns the long versionCode, not the int appVersionCode field.
     */
    public final long getVersionCode() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.versionCode;
    }

    public final long getModuleVersion() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.moduleVersion;
    }

    public final String getLinkedAppId() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.linkedAppId;
    }

    /**
     * Null when personalizationAllowed has never been assigned; nothing in this class sets it, so
     * only direct writes change it.
     */
    public final Boolean getPersonalizationAllowed() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.personalizationAllowed;
    }

    public final boolean isDataSharingAllowed() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.dataSharingAllowed;
    }

    public final String getSecondaryAppId() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.secondaryAppId;
    }

    /**
     * Returns advertisingEnabled, the field setAdvertisingEnabled writes, and not trackingEnabled.
     */
    public final boolean isAdTrackingEnabled() {
        TaskExecutor taskRunner = this.measurementContext.taskRunner;
        AppMeasurementService.requireComponent(taskRunner);
        taskRunner.verifyWorkerThread();
        return this.advertisingEnabled;
    }
}
