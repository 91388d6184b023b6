package unnamed;

import java.util.function.BiConsumer;

/** Hands a future's outcome, with the values it was built with, to the completion target. */
public final class ContainerMemberRef implements BiConsumer<Object, Throwable> {
    public final ScanFailure failure;
    public final LmSource source;
    public final ClientConfig config;
    public final CompletionTarget target;

    public ContainerMemberRef(ScanFailure failure, LmSource source, ClientConfig config, CompletionTarget target) {
        this.failure = failure;
        this.source = source;
        this.config = config;
        this.target = target;
    }

    @Override
    public void accept(Object result, Throwable error) {
        target.onComplete(failure, source, config, result, error);
    }
}
