package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A map kept in two arrays: hashes holds each key's hash, array holds key and value pairs
 * (key at 2i, value at 2i + 1). Lookups scan the hashes; fine for the small maps it serves.
 */
public class ArrayMapBase {

    public int[] hashes;

    public Object[] array;

    public int size;

    public ArrayMapBase(int capacity) {
        this.hashes = new int[Math.max(capacity, 0)];
        this.array = new Object[Math.max(capacity, 0) * 2];
    }

    public int indexOf(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        for (int i = 0; i < size; i++) {
            if (hashes[i] == hash && Objects.equals(array[i * 2], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public boolean containsValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(array[i * 2 + 1], value)) {
                return true;
            }
        }
        return false;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? array[index * 2 + 1] : null;
    }

    public Object keyAt(int index) {
        return array[index * 2];
    }

    public Object valueAt(int index) {
        return array[index * 2 + 1];
    }

    public Object setValueAt(int index, Object value) {
        Object old = array[index * 2 + 1];
        array[index * 2 + 1] = value;
        return old;
    }

    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (size >= hashes.length) {
            int capacity = Math.max(4, size * 2);
            hashes = Arrays.copyOf(hashes, capacity);
            array = Arrays.copyOf(array, capacity * 2);
        }
        hashes[size] = key == null ? 0 : key.hashCode();
        array[size * 2] = key;
        array[size * 2 + 1] = value;
        size++;
        return null;
    }

    public Object removeAt(int index) {
        Object old = array[index * 2 + 1];
        int last = size - 1;
        if (index < last) {
            System.arraycopy(hashes, index + 1, hashes, index, last - index);
            System.arraycopy(array, (index + 1) * 2, array, index * 2, (last - index) * 2);
        }
        array[last * 2] = null;
        array[last * 2 + 1] = null;
        size = last;
        return old;
    }

    public Object remove(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public void clear() {
        Arrays.fill(array, 0, size * 2, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size; i++) {
            Object value = array[i * 2 + 1];
            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }
}
