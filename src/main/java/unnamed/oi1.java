package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.function.BiConsumer;

/**
 * Completes target with the result or error of the future it is registered on (kind 2 connect,
 * 3 unsubscribe, 5 combined unsubscribe).
 */
public final class oi1 implements BiConsumer {
    public final CompletableFuture target;
    public final int kind;

    public oi1(CompletableFuture target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result, Object error) {
        if (error != null) {
            Throwable cause = (Throwable) error;
            if (cause instanceof CompletionException && cause.getCause() != null) {
                cause = cause.getCause();
            }
            this.target.completeExceptionally(cause);
        } else {
            this.target.complete(result);
        }
    }
}
