package unnamed;

/** Told when the work a SheetLayoutTask of a mode other than 0 and 1 started has completed. */
public interface CompletionTarget {
    void onComplete(ScanFailure failure, LmSource source, ClientConfig config, Object result, Throwable error);
}
