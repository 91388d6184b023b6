package unnamed;

/**
 * Callback that receives results tagged with a uid, plus a separate completion signal, and has
 * two separate paths, one for a failed result and one for a successful result.
 */
public interface ResultListener {
    void onResult(int uid, Object result);

    void onFinished();

    /** The path of a failed result. */
    void onFailure(Object error);

    /** The path of a successful result. */
    void onSuccess(Object result);
}
