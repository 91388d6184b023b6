package unnamed;

/**
 * Tells the client's callback, on the main thread, that an operation failed with code: kind 1
 * a device or protocol error, kind 2 a GATT write that timed out.
 */
public final class ResultTask implements Runnable {
    public final BlufiClient client;
    public final int code;
    public final int kind;

    public ResultTask(BlufiClient client, int code, int kind) {
        this.client = client;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AckListener callback = this.client.callback;
        if (callback != null) {
            callback.onError(this.code);
        }
    }
}
