package unnamed;

/** The home page's empty state asks to sign in: open the login screen. */
public final class NavigateToLogin implements HomeNavEvent {
    public static final NavigateToLogin INSTANCE = new NavigateToLogin();

    private NavigateToLogin() {
    }

    @Override
    public String toString() {
        return "NavigateToLogin";
    }
}
