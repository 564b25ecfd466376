package app.measurement;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** What bundles say of the device: its time zone's offset from UTC and its language. */
public final class DeviceInfo extends LifecycleGuard {
    public long timeOffsetMinutes;
    public String language;

    public DeviceInfo(AppMeasurementService services) {
        super(services);
    }

    @Override
    public final boolean isEligible() {
        return true;
    }

    @Override
    public final void onPrepare() {
        Calendar calendar = Calendar.getInstance();
        this.timeOffsetMinutes = TimeUnit.MINUTES.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        this.language = country.isEmpty() ? lang : lang + "-" + country;
    }

    /** Fails when the component has not been started. */
    public final void checkInitialized() {
        checkStarted();
    }

    /** The time zone's offset from UTC, in minutes. */
    public final long getTimeOffset() {
        checkStarted();
        return timeOffsetMinutes;
    }

    /** The language and country, such as en-us. */
    public final String getLanguage() {
        checkStarted();
        return language;
    }
}
