package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Coordinates the writers of one store file within this process (DataStore's single-process
 * coordinator): it counts the versions written.
 */
public final class FileCoordinator {
    public final File file;
    public final AtomicInteger version = new AtomicInteger();

    public FileCoordinator(File file) {
        this.file = file;
    }

    /** Builds the coordinator of a file. */
    public interface Factory {
        FileCoordinator create(File file);
    }
}
