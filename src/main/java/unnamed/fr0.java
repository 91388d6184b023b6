package unnamed;

/**
 * The application-protocol settings an SSL context is built with (which protocols, such as
 * h2 or http/1.1, it may agree on). The context only passes it on.
 */
public final class fr0 {
}
