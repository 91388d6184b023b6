/*
 * Passes back-event start and update callbacks on to static ProgressHost helpers, using the host
 * given to the constructor.
 */
package unnamed;

public class BackProgressCallback extends BackEventCallback {
    public final ProgressHost host;

    public BackProgressCallback(ProgressHost progressHost) {
        super(9, progressHost);
        this.host = progressHost;
    }

    @Override
    public final void onProgressStart(int i) {
        ProgressHost.startProgress(this.host, i);
    }

    @Override
    public final void onProgressUpdate(int i) {
        ProgressHost.updateProgress(this.host, i);
    }
}
