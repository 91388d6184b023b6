/*
 * Holds one fixed key and value pair as a read-only Map.Entry. Equality compares both parts with
 * null-aware checks but only accepts other ImmutableMapEntry objects, and setValue always throws.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ImmutableMapEntry implements Map.Entry, ReadOnlyMap {
    public final Object key;
    public final Object value;

    public ImmutableMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableMapEntry)) {
            return false;
        }
        ImmutableMapEntry other = (ImmutableMapEntry) obj;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * The hash is 31 times the key hash plus the value hash, with null counting as 0; for example,
     * key hash 2 and value hash 5 give 2*31+5 = 67. Equal entries get equal hashes because equals
     * compares the same two parts.
     */
    @Override
    public final int hashCode() {
        int keyHash = 0;
        if (key != null) {
            keyHash = key.hashCode();
        }
        keyHash *= 31;
        int valueHash = 0;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return keyHash + valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + key + ", value=" + value + ")";
    }
}
