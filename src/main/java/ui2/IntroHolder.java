package ui2;

import app.scan.OnboardingTooltip;
import onboarding.TimerHolder;

/**
 * The intro shown over the scanner: the timer that moves its slides on, and the tooltip it shows
 * once the intro is dismissed.
 */
public class IntroHolder implements TimerHolder {
    public SlideTimer timer;
    public boolean tooltipShown;
    public OnboardingTooltip tooltip;
}
