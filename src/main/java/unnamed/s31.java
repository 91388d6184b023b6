package unnamed;

import okio.BufferedSource;

/**
 * An image's bytes as a buffered source, with optional metadata (for instance an mf2).
 */
public final class s31 {
    public final BufferedSource source;
    public final Object metadata;

    public s31(BufferedSource source, Object metadata) {
        this.source = source;
        this.metadata = metadata;
    }

    public final BufferedSource e() {
        return this.source;
    }

    public final Object b() {
        return this.metadata;
    }
}
