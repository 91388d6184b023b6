/*
 * Carries an optional error and two shared instances created at class load. When Config.isDisabled
 * is set, both shared instances stay null.
 */
package unnamed;

public final class LoadResult {
    public static LoadResult defaultInstance;
    public static LoadResult alternateInstance = null;
    public final Throwable error;

    static {
        if (Config.isDisabled) {
            defaultInstance = null;
        } else {
            defaultInstance = new LoadResult(null, false);
            alternateInstance = new LoadResult(null, true);
        }
    }

    public LoadResult(Throwable th, boolean z) {
        this.error = th;
    }
}
