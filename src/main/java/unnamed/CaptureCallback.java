package unnamed;

/** Told when the power state seen by a capture screen changes. */
public interface CaptureCallback {

    void onPowerStateChanged(boolean onBattery);
}
