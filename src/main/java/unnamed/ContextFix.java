package unnamed;

import android.content.Context;

/**
 * Whether the fragment getContext fix is disabled. No component binds the flag that turns the
 * fix on, so it stays disabled: an injecting fragment keeps its wrapped context after detach.
 */
public final class ContextFix {
    private ContextFix() {
    }

    public static boolean isDisabledFor(Context context) {
        return true;
    }
}
