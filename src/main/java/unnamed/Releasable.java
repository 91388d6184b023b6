package unnamed;

/**
 * A reference-counted object: release drops one reference and frees it at zero (returning true
 * then); touch records where it was last used (flush records it with no hint).
 */
public interface Releasable {
    boolean release();

    Releasable touch(Object hint);

    Releasable flush();
}
