/*
 * Keeps spare objects in a fixed-capacity array used as a stack: release and recycle push at index
 * size, and acquire pops from size - 1. size counts the filled slots, from 0 up to items.length.
 */
package unnamed;

public class ObjectPool {
    public int size;
    public final Object[] items;

    public ObjectPool() {
        // Without an argument the pool holds at most 256 objects.
        items = new Object[256];
    }

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            ExceptionThrower.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        items = new Object[maxPoolSize];
    }

    public Object acquire() {
        int count = this.size;
        if (count > 0) {
            int lastIndex = count - 1;
            Object[] pool = this.items;
            Object instance = pool[lastIndex];
            // Clearing the slot means the pool no longer references the object it hands out.
            pool[lastIndex] = null;
            this.size--;
            return instance;
        }
        // An empty pool yields null rather than a new object.
        return null;
    }

    public void release(Object instance) {
        int count = this.size;
        Object[] pool = this.items;
        // A full pool drops the instance without error; with capacity 2 and size 2, a third
        // release leaves size at 2.
        if (count < pool.length) {
            pool[count] = instance;
            this.size = count + 1;
        }
    }

    // Like release, but rejects an instance that is already pooled.
    public boolean recycle(Object instance) {
        int index = 0;
        while (true) {
            int count = this.size;
            Object[] pool = this.items;
            if (index < count) {
                // The scan compares by identity (==), not equals, and visits every filled slot, so
                // each recycle call costs O(size).
                if (pool[index] == instance) {
                    ExceptionThrower.throwIllegalState("Already in the pool!");
                    return false;
                }
                index++;
            } else if (count < pool.length) {
                pool[count] = instance;
                this.size = count + 1;
                return true;
            } else {
                return false;
            }
        }
    }
}
