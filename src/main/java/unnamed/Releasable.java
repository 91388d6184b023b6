package unnamed;

/**
 * A reference-counted object: release drops one reference and frees it at zero (returning true
 * then).
 */
public interface Releasable {
    boolean release();
}
