package unnamed;

import android.os.PowerManager;

/** Power state lookups. */
public final class PowerHelper {

    private PowerHelper() {
    }

    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
}
