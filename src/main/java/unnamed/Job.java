/*
 * Declares the operations of a cancellable background job: waiting with join, registering
 * completion handlers, starting, cancelling with a cause, querying active and cancelled state, and
 * attaching child jobs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildJob;

import java.util.concurrent.CancellationException;

public interface Job extends ContextElement {
   Object join(ContinuationFrame continuation);

   DisposableHandle invokeOnCompletion(boolean cancelling, boolean immediate, CompletionHandler handler);

   boolean isActive();

   void cancel(CancellationException cause);

   boolean isCancelled();

   ChildHandle attachChild(ChildJob child);

   boolean start();

   CancellationException getCancellationException();

   DisposableHandle onCompletion(Function1 handler);
}
