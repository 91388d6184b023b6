package unnamed;

/**
 * Why the platform's Unsafe can't be used for the trust-manager lookup, or null when it can.
 */
public final class TrustInitState {
    public static final Throwable failure =
            PlatformSupport.hasUnsafe() ? null : new UnsupportedOperationException("sun.misc.Unsafe unavailable");

    private TrustInitState() {
    }
}
