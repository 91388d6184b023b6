package unnamed;

/**
 * Encoder that KindedProvider kind 0 builds.
 */
public final class ConnEncoder {
}
