package unnamed;

/**
 * Settings handed to an SslEngineWrapper together with the engine it wraps.
 */
public interface SslEngineParams {
}
