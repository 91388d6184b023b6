package unnamed;

import java.util.LinkedHashMap;

/**
 * Collects map entries in insertion order; expectedSize sizes the map up front.
 */
public final class MapBuilder {
    public final LinkedHashMap map;

    public MapBuilder(int expectedSize) {
        this.map = new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }

    public final MapBuilder put(Object key, Object value) {
        this.map.put(key, value);
        return this;
    }
}
