package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The shared empty read-only map (Kotlin's EmptyMap).
 */
public final class tl0 extends AbstractMap<Object, Object> implements Serializable {
    public static final tl0 c = new tl0();

    private tl0() {
    }

    @Override
    public final Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    @Override
    public final String toString() {
        return "{}";
    }
}
