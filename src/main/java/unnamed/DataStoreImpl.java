package unnamed;

import java.io.File;

/**
 * A data store over one file: its file, the coordinator of its writers, and what runs when it
 * closes (onClose, which frees the file for another store).
 */
public final class DataStoreImpl {
    public final File file;
    public final FileCoordinator coordinator;
    public final LazyProducer onClose;

    public DataStoreImpl(File file, FileCoordinator coordinator, LazyProducer onClose) {
        this.file = file;
        this.coordinator = coordinator;
        this.onClose = onClose;
    }
}
