package unnamed;

/** Handler run when a job is cancelled. */
public abstract class CancelHandler {

    /** Whether it runs at the start of cancelling rather than at completion. */
    public abstract boolean isOnCancelling();

    public abstract void invoke(Throwable cause);
}
