package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Observer of one result that completes as a CompletableFuture.
 */
public final class vg2 extends CompletableFuture {
    public final void onSuccess(Object value) {
        complete(value);
    }

    public final void onError(Throwable error) {
        completeExceptionally(error);
    }
}
