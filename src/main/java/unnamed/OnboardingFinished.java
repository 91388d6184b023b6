package unnamed;

/**
 * Onboarding state: onboarding was completed, the main screen comes next.
 */
public final class OnboardingFinished extends OnboardingState {
    public static final OnboardingFinished INSTANCE = new OnboardingFinished();

    private OnboardingFinished() {
    }
}
