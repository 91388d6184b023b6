package unnamed;

/**
 * A two-argument function (Kotlin's (A, B) -> R, as suspend lambdas and flow collectors use it).
 */
public interface uw0 {
    Object i(Object first, Object second);
}
