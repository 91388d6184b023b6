package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Platform checks: whether a permission is granted (0) or not (-1).
 */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
