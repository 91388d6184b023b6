package unnamed;

import kotlin.Lazy;

/** A data store of one preferences file: where its file comes from (cache) and the store, built lazily. */
public final class StoreHolder {
    public final PreferenceCache cache;
    public final Lazy lazyStore;

    public StoreHolder(PreferenceCache cache, Lazy lazyStore) {
        this.cache = cache;
        this.lazyStore = lazyStore;
    }
}
