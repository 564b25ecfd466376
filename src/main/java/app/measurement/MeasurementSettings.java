package app.measurement;

/**
 * The settings that the event processor reads by name: most are settings of {@link AppSettings} (told
 * apart there only by their defaults); the switches below are registered here.
 */
public final class MeasurementSettings {

    /** How long a fetched app config is used before it is fetched again (one day). */
    public static final FlagValue<Long> CONFIG_REFRESH_INTERVAL = AppSettings.longSettingDefault86400000;

    /** How many user properties an app may set. */
    public static final FlagValue<Integer> MAX_USER_PROPERTIES = AppSettings.intSettingDefault25A;

    /** How many events an app may log a day. */
    public static final FlagValue<Integer> MAX_EVENTS_PER_DAY = AppSettings.intSettingDefault100000A;

    /** How many public events (see {@link MeasurementUtils#isPublicName}) an app may log a day. */
    public static final FlagValue<Integer> MAX_FLAGGED_EVENTS_PER_DAY = AppSettings.intSettingDefault50000;

    /** How many error events an app may log a day. */
    public static final FlagValue<Integer> MAX_SPECIAL_EVENTS_PER_DAY = AppSettings.intSettingDefault1000B;

    /** How many events that the app's config marks a day. */
    public static final FlagValue<Integer> MAX_PRIORITY_EVENTS = AppSettings.intSettingDefault10;

    /** Whether arrays of bundles in event parameters are cut to their limit. */
    public static final FlagValue<Boolean> ARRAY_LIMITS_ENABLED =
            AppSettings.register("", Boolean.TRUE, Boolean.TRUE, () -> Boolean.TRUE);

    /** Whether the event processor checks its state before it opens a transaction. */
    public static final FlagValue<Boolean> PRE_TRANSACTION_FLAG =
            AppSettings.register("", Boolean.FALSE, Boolean.FALSE, () -> Boolean.FALSE);

    /** Whether a secondary app id is sent with every bundle. */
    public static final FlagValue<Boolean> SECONDARY_ID_ENABLED =
            AppSettings.register("", Boolean.FALSE, Boolean.FALSE, () -> Boolean.FALSE);

    /** Whether a secondary app id is sent with the bundles of an app whose config asks for it. */
    public static final FlagValue<Boolean> SECONDARY_ID_ENABLED_FOR_APP =
            AppSettings.register("", Boolean.FALSE, Boolean.FALSE, () -> Boolean.FALSE);

    /** Whether the consent bits are sent with the bundles of an app. */
    public static final FlagValue<Boolean> CONSENT_BITS_ENABLED =
            AppSettings.register("", Boolean.TRUE, Boolean.TRUE, () -> Boolean.TRUE);

    /** Whether a change of the app's ids is checked for before its bundles are sent. */
    public static final FlagValue<Boolean> ID_CHANGE_CHECK_ENABLED =
            AppSettings.register("", Boolean.TRUE, Boolean.TRUE, () -> Boolean.TRUE);

    private MeasurementSettings() {
    }
}
