/*
 * Wraps one ConcurrentHashMap that starts empty: kind 1 uses the no-argument constructor, and
 * every other kind passes an initial capacity of 16.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final ConcurrentHashMap entries;

    public ConcurrentCache(int i) {
        switch (i) {
            case 1:
                Logger2 logger2 = e42.a;
                this.entries = new ConcurrentHashMap();
                return;
            default:
                this.entries = new ConcurrentHashMap(16);
                return;
        }
    }
}
