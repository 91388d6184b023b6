package unnamed;

/**
 * Onboarding state: onboarding is not completed yet, so the intro pages are shown.
 */
public final class OnboardingContent extends OnboardingState {
    public static final OnboardingContent INSTANCE = new OnboardingContent();

    private OnboardingContent() {
    }
}
