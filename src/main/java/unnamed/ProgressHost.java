package unnamed;

/** Something that shows the progress of a back gesture. */
public abstract class ProgressHost {

    public int progress;

    public boolean inProgress;

    public abstract void onProgressChanged(int progress);

    public static void startProgress(ProgressHost host, int progress) {
        host.inProgress = true;
        host.progress = progress;
        host.onProgressChanged(progress);
    }

    public static void updateProgress(ProgressHost host, int progress) {
        host.progress = progress;
        host.onProgressChanged(progress);
    }
}
