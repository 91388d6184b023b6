package unnamed;

/**
 * A response body's byte source: what an HTTP/1 exchange reads a body from.
 */
public interface Body extends ByteSource {
}
