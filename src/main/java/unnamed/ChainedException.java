/*
 * Abstract exception type that passes its message and cause unchanged to BaseException.
 */
package unnamed;

public abstract class ChainedException extends BaseException {

    public ChainedException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
