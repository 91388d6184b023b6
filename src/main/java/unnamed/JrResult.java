package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Preferences being edited (DataStore's MutablePreferences): the values by key, and frozen, set
 * once the edit is done.
 */
public final class JrResult {
    public final Map<Object, Object> values;
    /** Its value is the AtomicBoolean telling whether the preferences are frozen. */
    public final Lazy frozen;

    public JrResult(Map<Object, Object> values, boolean startFrozen) {
        this.values = values;
        this.frozen = LazyKt.lazyOf(new AtomicBoolean(startFrozen));
    }

    /** The values by key, read-only. */
    public Map<Object, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }
}
