package unnamed;

/**
 * The event loops a bootstrap registers its channels with.
 */
public interface EventLoopGroup {
}
