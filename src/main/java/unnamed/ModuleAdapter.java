package unnamed;

/**
 * Adapter over the settings KindedProvider kind 2 reads.
 */
public final class ModuleAdapter {
    public final ModuleConfig config;

    public ModuleAdapter(ModuleConfig config) {
        this.config = config;
    }
}
