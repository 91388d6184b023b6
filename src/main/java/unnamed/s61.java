package unnamed;

import android.os.Build;

/** The platform's SDK level. */
public final class s61 {

    private s61() {
    }

    public static final Integer a = Integer.valueOf(Build.VERSION.SDK_INT);
}
