package unnamed;

/**
 * Allocates the buffers an engine or channel works with.
 */
public interface ByteBufAllocator {
}
