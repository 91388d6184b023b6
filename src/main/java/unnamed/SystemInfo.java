package unnamed;

/** Facts about the machine. */
public final class SystemInfo {

    private SystemInfo() {
    }

    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
