/*
 * Adapts a ScopedReleaser to Closeable, so it can be used in try-with-resources; close() calls the
 * resource's close.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceCloser implements Closeable {
    public final ScopedReleaser resource;

    public ResourceCloser(ScopedReleaser scopedReleaser) {
        this.resource = scopedReleaser;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.resource.close();
    }
}
