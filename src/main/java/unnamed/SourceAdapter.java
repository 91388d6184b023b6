package unnamed;

/**
 * Adapter over the settings KindedProvider kind 1 reads.
 */
public final class SourceAdapter {
    public final SourceConfig config;

    public SourceAdapter(SourceConfig config) {
        this.config = config;
    }
}
