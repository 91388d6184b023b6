package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a fragment hands to its views (a plain ContextWrapper around the host's context).
 */
public class n30 extends ContextWrapper {
    public n30(Context base) {
        super(base);
    }
}
