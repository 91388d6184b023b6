package unnamed;

/**
 * What the onboarding screen shows: its content, or that onboarding is finished (go on to the
 * main screen).
 */
public abstract class OnboardingState {
}
