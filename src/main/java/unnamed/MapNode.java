/*
 * Read-only map entry from a key to an ActivatableNode, also linked to neighbours through next and
 * prev, which equality and hashing ignore.
 */
package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public final Object key;
    public MapNode next;
    public MapNode prev;
    public final ActivatableNode value;

    public MapNode(Object key, ActivatableNode value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof MapNode) {
                MapNode mapNode = (MapNode) obj;
                // Both key and value are dereferenced, so a null key or value throws
                // NullPointerException here and in hashCode.
                return this.key.equals(mapNode.key) && this.value.equals(mapNode.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        // Combines the key hash and value hash with XOR, the formula Map.Entry specifies for entry
        // hashes.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    /**
     * Every call throws, since value is final.
     */
    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public final String toString() {
        // 返回键和值的字符串表示，格式为 "key=value"
        return this.key + "=" + this.value;
    }
}
