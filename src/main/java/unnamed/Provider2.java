package unnamed;

/**
 * Hands out an instance each time it is asked (the injection provider contract).
 */
public interface Provider2 {
    Object get();
}
