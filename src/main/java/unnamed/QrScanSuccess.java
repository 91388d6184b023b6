package unnamed;

/**
 * The scanned invitation code was accepted and the shared device added.
 */
public final class QrScanSuccess implements QrScanResult {
    public static final QrScanSuccess INSTANCE = new QrScanSuccess();

    private QrScanSuccess() {
    }

    @Override
    public String toString() {
        return "QrScanSuccess";
    }
}
