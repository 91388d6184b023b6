package unnamed;

/**
 * A completed future that tells why it failed.
 */
public interface FutureWithCause extends CompletedFuture {
}
