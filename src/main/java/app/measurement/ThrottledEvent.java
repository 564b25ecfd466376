/*
 * Tracks two elapsed-realtime marks for a scheduler: lastEventTime, when an event last fired, and
 * lastTickTime, where the next reported interval starts. tryFire refuses calls within 1000 ms of
 * the last event unless firstEvent is set. Otherwise it puts the elapsed time and current screen
 * details in a Bundle, logs it through the event manager unless firstUser is set, and rearms the
 * timer for one hour. reset cancels the timer and moves both marks to the given time.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.c1;
import com.google.android.gms.internal.measurement.nc_2;

import app.codec.StringCodec;
import app.model8.TextHelper;
import app.format.ResourceUtils;

public final class ThrottledEvent {
    public final MeasurementScheduler owner;
    public final DelayedTimer timer;
    public long lastEventTime;
    public long lastTickTime;

    public ThrottledEvent(MeasurementScheduler owner) {
        this.owner = owner;
        this.timer = new ThrottledEventTimer(this, (AppMeasurementService) owner.delegate);
        // Both marks start at construction time, so the first interval is measured from here.
        this.lastEventTime = owner.getClock().elapsedRealtime();
        this.lastTickTime = this.lastEventTime;
    }

    public final void reset(long currentTimestamp) {
        this.owner.close2();
        this.timer.cancel();
        this.lastEventTime = currentTimestamp;
        this.lastTickTime = currentTimestamp;
    }

    public final boolean tryFire(long currentTimestamp, boolean firstEvent, boolean firstUser) {
        MeasurementScheduler measurementScheduler = this.owner;
        measurementScheduler.close2();
        measurementScheduler.ensureHandler();
        nc_2.a();
        // lastSeen is set to wall-clock time unless booleanSettingC resolves true while the
        // service's enabled flag is false.
        if (!measurementScheduler.getOptions().resolveBoolean(null, AppSettings.booleanSettingC) || ((AppMeasurementService) measurementScheduler.delegate).isEnabledFlag()) {
            measurementScheduler.getAppPreferences().lastSeen.set(measurementScheduler.getClock().currentTimeMillis());
        }
        long elapsed = currentTimestamp - this.lastEventTime;
        // Example: lastEventTime 5000, now 5600, firstEvent false: 600 ms is under 1000, so it
        // logs and returns false with no mark changed.
        if (!firstEvent && elapsed < 1000) {
            AppLogger logger = measurementScheduler.getLogger();
            int u = c1.u();
            String message = c1.v(76, 5, u * 4 % u != 0 ? app.model3.TextHelper.decode(123, 31, "") : "");
            logger.verboseLogger.logWithValue(Long.valueOf(elapsed), message);
            return false;
        }
        // Only when firstUser is false is elapsed re-measured from lastTickTime and that mark
        // advanced; otherwise elapsed stays measured from lastEventTime.
        if (!firstUser) {
            elapsed = currentTimestamp - this.lastTickTime;
            this.lastTickTime = currentTimestamp;
        }
        AppLogger logger = measurementScheduler.getLogger();
        int u = c1.u();
        String message = c1.v(13, 5, u * 2 % u != 0 ? StringCodec.decode(121, "") : "");
        logger.verboseLogger.logWithValue(Long.valueOf(elapsed), message);
        Bundle bundle = new Bundle();
        int u1 = c1.u();
        bundle.putLong(c1.v(27, 2, u1 * 3 % u1 == 0 ? "" : c1.v(38, 13, "")), elapsed);
        boolean standardMode = !measurementScheduler.getOptions().isAnalyticsEnabled();
        MeasurementUtils.applyRecord(measurementScheduler.getScreenHelper().getCurrentScreen(standardMode), bundle, true);
        if (!firstUser) {
            EventManager eventManager = measurementScheduler.getEventManager();
            int u2 = c1.u();
            String name = c1.v(95, 3, u2 * 3 % u2 != 0 ? ResourceUtils.decode(103, "") : "");
            int u3 = c1.u();
            eventManager.logEventNow(name, c1.v(39, 4, u3 * 2 % u3 != 0 ? TextHelper.decode(96, 82, "") : ""), bundle);
        }
        // Every firing path advances lastEventTime, even when firstUser skipped logging; the timer
        // is then restarted at 3,600,000 ms, one hour.
        this.lastEventTime = currentTimestamp;
        DelayedTimer delayedTimer = this.timer;
        delayedTimer.cancel();
        delayedTimer.scheduleDelayed(3600000);
        return true;
    }
}
