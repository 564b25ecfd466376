/*
 * Restarts the delayed runnable of an onboarding tooltip; the constructor registers the timer on
 * its holder, which must be an IntroHolder or the cast throws. reschedule resumes scanning and,
 * when the tooltip is shown, removes its pending runnable before posting it again, so only one
 * delayed post stays queued.
 */
package ui2;

import java.util.concurrent.atomic.AtomicBoolean;

import onboarding.TimerHolder;
import app.scan2.ScanPresenter;
import app.scan.OnboardingTooltip;

public final class SlideTimer {
    public final long delayMillis;
    public final TimerHolder pager;
    public final ScanPresenter host;
    public final AtomicBoolean finished = new AtomicBoolean(false);

    public SlideTimer(ScanPresenter host, TimerHolder pager, long delayMillis) {
        this.host = host;
        this.pager = pager;
        this.delayMillis = delayMillis;
        ((IntroHolder) pager).timer = this;
    }

    public final void reschedule() {
        host.resumeScanning();
        IntroHolder h = (IntroHolder) pager;
        if (h.tooltipShown) {
            OnboardingTooltip tip = h.tooltip;
            tip.handler.removeCallbacks(tip.showRunnable);
            tip.handler.postDelayed(tip.showRunnable, delayMillis);
        }
    }
}
