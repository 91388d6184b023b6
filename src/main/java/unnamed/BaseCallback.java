package unnamed;

/** A callback bound to its owner that ends with a result or a failure. */
public abstract class BaseCallback {

    public final CallbackOwner owner;

    public BaseCallback(CallbackOwner owner) {
        this.owner = owner;
    }

    public abstract ErrorHandle onError(Throwable error);

    public abstract boolean isDone();

    public abstract CallbackResult getResult();

    public abstract boolean tryFail(Throwable error);

    public abstract CallbackResult failedResult(Throwable error);
}
