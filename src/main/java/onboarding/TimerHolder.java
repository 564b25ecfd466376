package onboarding;

/**
 * An onboarding page set whose pages a slide timer moves on.
 */
public interface TimerHolder {
}
