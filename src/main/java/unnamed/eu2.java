package unnamed;

import android.os.Bundle;

/** Bundle helpers. */
public final class eu2 {
    private eu2() {
    }

    /** The parcelable stored under key, or null. */
    @SuppressWarnings("deprecation")
    public static Object r(Bundle bundle, String key) {
        return bundle.getParcelable(key);
    }
}
