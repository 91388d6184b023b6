/*
 * Provides a BaseCallback whose five overridden methods each throw IllegalStateException without a
 * message, so any of them fails as soon as it is called. Only the constructor works, and it passes
 * owner on to the superclass.
 */
package unnamed;

public final class UnsupportedCallback extends BaseCallback {
    @Override
    public final ErrorHandle onError(Throwable th) {
        throw new IllegalStateException();
    }

    @Override
    public final boolean isDone() {
        throw new IllegalStateException();
    }

    @Override
    public final CallbackResult getResult() {
        throw new IllegalStateException();
    }

    @Override
    public final boolean tryFail(Throwable th) {
        throw new IllegalStateException();
    }

    @Override
    public final CallbackResult failedResult(Throwable th) {
        throw new IllegalStateException();
    }

    public UnsupportedCallback(CallbackOwner owner) {
        super(owner);
    }
}
