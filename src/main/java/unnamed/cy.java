package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the result callbacks of an activity by key (AndroidX ActivityResultRegistry): e maps a
 * key to its live callback, f holds results parsed while no callback was live, g results that
 * arrived unparsed.
 */
public class cy {
    public final Map<String, w4> e = new HashMap<>();
    public final LinkedHashMap<String, Object> f = new LinkedHashMap<>();
    public final Bundle g = new Bundle();

    /** Unregisters key: its callback and any result still waiting for it are dropped. */
    public void e(String key) {
        e.remove(key);
        if (f.containsKey(key)) {
            f.remove(key);
        }
        if (g.containsKey(key)) {
            g.remove(key);
        }
    }
}
