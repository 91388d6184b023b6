package unnamed;

/**
 * One-shot event of the album detail screen telling whether an operation succeeded.
 */
public final class ResultEvent {
    public final boolean success;

    public ResultEvent(boolean success) {
        this.success = success;
    }
}
