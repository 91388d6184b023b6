package unnamed;

/**
 * A response as an exchange codec reads its body and length from it.
 */
public interface Call2 {
}
