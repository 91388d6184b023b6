package unnamed;

/**
 * Thrown when a reference-counted object is used after its count reached zero.
 */
public final class IllegalRefCountException extends IllegalStateException {
    public IllegalRefCountException(int refCnt) {
        super("refCnt: " + refCnt);
    }

    public IllegalRefCountException(int refCnt, int increment) {
        super("refCnt: " + refCnt + ", " + (increment > 0 ? "increment: " + increment : "decrement: " + -increment));
    }
}
