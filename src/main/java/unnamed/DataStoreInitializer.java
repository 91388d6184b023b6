/*
 * Lazily creates either a data store or its coordinator, chosen by variant. Variant 0 resolves the
 * file from the cache's producer to its canonical form and registers its path in a shared set
 * under a lock, so a second store on the same file fails. It then builds a DataStoreImpl with a
 * coordinator from the cache's factory. Any other variant returns the coordinator of the store
 * held lazily by the holder. Failures propagate unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.Set;

public final class DataStoreInitializer
        implements Function0 {
    public final int variant;
    public final StoreHolder holder;

    public DataStoreInitializer(StoreHolder storeHolder, int i) {
        this.variant = i;
        this.holder = storeHolder;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    PreferenceCache cache = this.holder.cache;
                    // The canonical form makes two spellings of one file, such as a path with ".."
                    // or through a symlink, map to the same registry key.
                    File canonicalFile = ((File) cache.fileProducer.invoke()).getCanonicalFile();
                    // Only one store may be active for a given file
                    synchronized (PreferenceCache.ACTIVE_FILES_LOCK) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set activeFiles = PreferenceCache.ACTIVE_FILES;
                        if (activeFiles.contains(absolutePath)) {
                            throw new IllegalStateException(
                                    ("There are multiple DataStores active for the same file: "
                                            + absolutePath
                                            + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                                            .toString());
                        }
                        // The path is added only after the check and inside the same lock, so two
                        // initializers racing on one file cannot both pass.
                        activeFiles.add(absolutePath);
                    }
                    return new DataStoreImpl(
                            canonicalFile,
                            (FileCoordinator) cache.coordinatorFactory.create(canonicalFile),
                            new LazyProducer(8, canonicalFile));
                default:
                    return ((DataStoreImpl) this.holder.lazyStore.getValue()).coordinator;
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from getCanonicalFile, leaves invoke as the
            // same throwable, because invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates; the RuntimeException
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
