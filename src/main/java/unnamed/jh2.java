package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stores of a saved-state handle, by key: a holds the live data handed out for a key; b holds
 * the plain values (d), the saved-state providers (f) and the state flows (g_2).
 */
public final class jh2 {
    public final Map a = new LinkedHashMap();
    public final Stores b = new Stores();

    /** The value stores of a handle. */
    public static final class Stores {
        public final Map d = new LinkedHashMap();
        public final Map f = new LinkedHashMap();
        public final Map g_2 = new LinkedHashMap();
    }
}
