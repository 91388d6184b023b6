package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a map of providers keyed by name, in insertion order.
 */
public final class ProviderMapBuilder {
    public final Map map;

    public ProviderMapBuilder(int expectedSize) {
        this.map = new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }

    @SuppressWarnings("unchecked")
    public final void put(String key, Object provider) {
        map.put(key, provider);
    }
}
