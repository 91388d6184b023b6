package unnamed;

/**
 * Callback that receives results tagged with a uid, plus a separate completion signal.
 */
public interface ResultListener {
    void onResult(int uid, Object result);

    void onFinished();
}
