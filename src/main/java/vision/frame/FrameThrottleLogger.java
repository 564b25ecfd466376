/*
 * Watches how fast bitmap frames arrive and writes a warning through a shared logger when they
 * come too quickly. Each recordFrame call adds the current elapsed-realtime timestamp to a sliding
 * window of the last five. When that window spans less than five seconds, a warning is logged. The
 * warning is rate-limited by lastLogTime, so repeated bursts produce at most one warning per five
 * seconds.
 */
package vision.frame;

import android.os.SystemClock;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.c1;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import app.analytics3.AppUtils;
import app.model8.TextHelper;
import app.util.AppConfig;
import input.FrameData;

@KeepForSdk
public final class FrameThrottleLogger {

    public static final GmsLogger LOGGER;
    /**
     * Holds at most five Long timestamps in arrival order, with the oldest at the head.
     */
    public final LinkedList recentFrameTimes;
    /**
     * -1 means no warning has been logged yet.
     */
    public long lastLogTime;

    static {
        int seed = TextHelper.randomSeed();
        LOGGER = new GmsLogger(TextHelper.repeatTag(3, seed * 3 % seed == 0 ? "" : AppConfig.xorWithKey("", 49, 97)), "");
    }

    public FrameThrottleLogger() {
        this.recentFrameTimes = new LinkedList();
        this.lastLogTime = -1L;
    }

    /**
     * Tracks bitmap frames and logs a warning when five of them arrive within five seconds,
     * at most once every five seconds.
     */
    @KeepForSdk
    public final void recordFrame(FrameData frame) {
        // Only bitmap frames (format -1) are counted; any other format leaves the window and
        // lastLogTime untouched.
        if (frame.format != -1) {
            return;
        }
        // elapsedRealtime is monotonic, so time differences are not affected by wall-clock
        // changes.
        long now = SystemClock.elapsedRealtime();
        LinkedList frameTimes = this.recentFrameTimes;
        frameTimes.add(now);
        // Trimming to five keeps peekFirst equal to the time of the fifth-most-recent frame.
        if (frameTimes.size() > 5) {
            frameTimes.removeFirst();
        }
        if (frameTimes.size() == 5) {
            Long oldest = (Long)Preconditions.checkNotNull((Long)frameTimes.peekFirst());
            // Frames at 0, 1000, 2000, 3000 and 4000 ms give a span of 4000 < 5000, so a warning
            // may be logged. A sixth frame at 6000 drops the 0 entry and gives a span of 5000,
            // which does not qualify.
            if (now - oldest < 5000L) {
                long lastLog = this.lastLogTime;
                // A warning logged at 4000 ms blocks further warnings until 9000 ms.
                if (lastLog == -1L || now - lastLog >= TimeUnit.SECONDS.toMillis(5L)) {
                    this.lastLogTime = now;
                    int seed = c1.u();
                    String tag = c1.v(94, 2, seed * 5 % seed == 0 ? "" : AppConfig.xorWithKey("", 76, 31));
                    seed = c1.u();
                    String message = c1.v(74, 3, seed * 5 % seed == 0 ? "" : AppUtils.decryptStringD(21, ""));
                    GmsLogger logger = LOGGER;
                    logger.w(tag, message);
                }
            }
        }
    }
}
