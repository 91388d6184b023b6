package unnamed;

public final class ResumeCanceller extends CancelHandler {
    public final Callback2 continuation;

    public ResumeCanceller(Callback2 callback2) {
        this.continuation = callback2;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        // Passes the cancellation cause unchanged to the wrapped handler.
        this.continuation.invoke(th);
    }
}
