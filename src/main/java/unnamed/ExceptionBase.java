package unnamed;

/** Unchecked exception that can carry an int code beside its cause. */
public class ExceptionBase extends RuntimeException {

    public final int code;

    public ExceptionBase(String message) {
        super(message);
        this.code = 0;
    }

    public ExceptionBase(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
