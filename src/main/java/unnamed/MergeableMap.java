package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map of a message's map field that can be frozen; a frozen map is copied before it changes.
 */
public final class MergeableMap extends LinkedHashMap {
    public boolean isMutable = true;

    public MergeableMap() {
    }

    public MergeableMap(Map map) {
        super(map);
    }

    public MergeableMap mutableCopy() {
        return isEmpty() ? new MergeableMap() : new MergeableMap(this);
    }

    public void makeImmutable() {
        this.isMutable = false;
    }

    public void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
