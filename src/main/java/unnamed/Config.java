package unnamed;

/**
 * Future settings: when set, each cancellation makes its own cause (system property
 * guava.concurrent.generate_cancellation_cause).
 */
public final class Config {
    public static final boolean isDisabled =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private Config() {
    }
}
