/*
 * Closeable that releases one lock on a cache entry. The first close decrements lockCount under
 * the pool's monitor and removes the entry when no locks remain and removal is pending; later
 * closes do nothing.
 */
package unnamed;

import java.io.Closeable;

public final class ScopedReleaser implements Closeable {
    public final CacheEntry handle;
    public final EntryCache pool;
    public boolean closed;

    public ScopedReleaser(EntryCache pool, CacheEntry handle) {
        this.pool = pool;
        this.handle = handle;
    }

    @Override
    public final void close() {
        if (!closed) {
            closed = true;
            EntryCache pool = this.pool;
            synchronized (pool) {
                CacheEntry handle = this.handle;
                handle.lockCount--;
                if (this.handle.lockCount == 0 && this.handle.pendingRemoval) {
                    EntryCacheCompanion companion = EntryCache.companion;
                    this.pool.removeEntry(this.handle);
                }
            }

        }
    }
}
