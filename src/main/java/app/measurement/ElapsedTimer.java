/*
 * Holds a required Clock and a lastMillis field; construction throws if the clock is null.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

public final class ElapsedTimer {

    public long lastMillis;
    public final Clock clock;

    public ElapsedTimer(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }
}
