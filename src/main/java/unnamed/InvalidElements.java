package unnamed;

/**
 * The failure for an element of a dispatch list that cannot take the insets it is given.
 */
public final class InvalidElements {
    private InvalidElements() {
    }

    public static IllegalStateException at(Object[] elements, int index) {
        return new IllegalStateException("Cannot dispatch insets to element " + index + ": " + elements[index]);
    }
}
