package unnamed;

import java.util.LinkedHashMap;

/** Cache of entries by key; an entry marked for removal goes once its last user releases it. */
public class EntryCache {

    public static final EntryCacheCompanion companion = new EntryCacheCompanion();

    public final LinkedHashMap entries = new LinkedHashMap();

    public synchronized void removeEntry(CacheEntry entry) {
        if (entries.get(entry.key) == entry) {
            entries.remove(entry.key);
        }
    }
}
