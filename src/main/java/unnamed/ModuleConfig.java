package unnamed;

/**
 * Settings a KindedProvider reads from its source before building.
 */
public final class ModuleConfig {
}
