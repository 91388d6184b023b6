package unnamed;

/**
 * The session ended because no BluFi client serves the requested frame.
 */
public final class ScanDoneReason {
    public static final ScanDoneReason INSTANCE = new ScanDoneReason();

    private ScanDoneReason() {
    }

    @Override
    public final String toString() {
        return "NoClient";
    }
}
