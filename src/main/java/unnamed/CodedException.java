package unnamed;

/**
 * A runtime failure told apart by its code; code 6 is a when over a closed set of cases that met
 * a value none of its branches covers (Kotlin's NoWhenBranchMatchedException).
 */
public final class CodedException extends RuntimeException {
    public final int code;

    public CodedException(int code) {
        this.code = code;
    }
}
