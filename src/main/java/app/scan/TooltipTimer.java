package app.scan;

import android.os.CountDownTimer;

/**
 * {@link CountDownTimer} implementation for {@link OnboardingTooltip}.
 */

public final class TooltipTimer extends CountDownTimer { //NOSONAR

    public final OnboardingTooltip owner;

    public TooltipTimer(OnboardingTooltip tooltipOwner) {
        super(3000, 3000);
        this.owner = tooltipOwner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    // hides the tooltip once the timer started on show runs out
    @Override
    public final void onFinish() {
        owner.handler.post(new Runnable() {
            @Override
            public final void run() {
                TooltipTimer.this.owner.startHideAnimation();
            }
        });
    }
}
