/*
 * Exception built either from a message alone or from a cause with an int code.
 */
package unnamed;

public final class ProcessingException extends ExceptionBase {
    public ProcessingException(String message) {
        super(message);
    }
    public ProcessingException(Throwable cause, int code) {
        super(cause, code);
    }
}
