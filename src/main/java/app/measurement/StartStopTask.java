/*
 * Base for components that start exactly once. The constructor increments the container's
 * retryCount. start runs onStart, increments retryCount2 and marks the component started.
 * ensureStarted throws IllegalStateException until start has completed.
 */
package app.measurement;

import app.actions.AppUtils;
import app.model8.TextHelper;
import app.util.ScanHelper;

public abstract class StartStopTask extends BaseComponent {

    public boolean started;

    public StartStopTask(EventProcessor container) {
        super(container);
        container.retryCount++;
    }

    public final void ensureStarted() {
        if (!started) {
            int r = ScanHelper.getCodeA();
            String msg = (r * 3 % r == 0)
                    ? ""
                    : AppUtils.xorStringShifted(113, 33, "");
            throw new IllegalStateException(ScanHelper.xorTransform(1, msg));
        }
    }

    public final void start() {
        // A second call to start throws IllegalStateException.
        if (started) {
            int r = TextHelper.nextCode();
            String msg = (r * 5 % r == 0)
                    ? ""
                    : TextHelper.encodeSegment(115, "");
            throw new IllegalStateException(TextHelper.encodeSegment(5, msg));
        }
        // onStart's boolean result is ignored. Because started is set only after onStart returns,
        // an exception from onStart leaves the component unstarted and start can be called again.
        onStart();
        this.container.retryCount2++;
        started = true;
    }

    public abstract boolean onStart();
}
